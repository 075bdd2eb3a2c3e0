/*
 * Constant data-binding variable ids: _all is 0, then quizQuestionViewModel is 1 and viewModel is
 * 2.
 */
package com.galderen.whatsapp;

public class BR {
    public static final int _all = 0;
    public static final int quizQuestionViewModel = 1;
    public static final int viewModel = 2;
}
