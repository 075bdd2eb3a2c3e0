package com.test.quotegenerator.model;

/**
 * Where the shared picture comes from: the picture server or the user's gallery.
 */
public enum PictureSource {
    SERVER, GALLERY
}
