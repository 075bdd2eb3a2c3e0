// Stand-in for the RxImagePicker library, which no registry serves here: where a picture is picked.
package com.mlsdev.rximagepicker;

public enum Sources {
    GALLERY
}
