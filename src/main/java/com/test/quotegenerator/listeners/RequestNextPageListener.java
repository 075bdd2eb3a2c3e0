/*
 * Callback asking the owner to load the next page.
 */
package com.test.quotegenerator.listeners;

public interface RequestNextPageListener {
    void onRequestNextPage();
}
