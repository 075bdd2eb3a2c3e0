// Stand-in for the RxImagePicker library, which no registry serves here. requestImage opens the
// system picker (ACTION_GET_CONTENT for image/*) from a hidden activity and emits the Uri it returns.
package com.mlsdev.rximagepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import rx.Observable;
import rx.subjects.PublishSubject;

public class RxImagePicker {
    private static PublishSubject<Uri> publishSubject;
    private final Context context;

    private RxImagePicker(Context context) {
        this.context = context;
    }

    public static RxImagePicker with(Context context) {
        return new RxImagePicker(context);
    }

    /**
     * The source argument is ignored here, so this stub always opens the content picker, whereas
     * the library chooses between camera and gallery from it.
     */
    public Observable<Uri> requestImage(Sources source) {
        publishSubject = PublishSubject.create();
        context.startActivity(new Intent(context, HiddenActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return publishSubject.first();
    }

    public static class HiddenActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState == null) {
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
            }
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (resultCode == RESULT_OK && data != null && data.getData() != null && publishSubject != null) {
                publishSubject.onNext(data.getData());
            }
            finish();
        }
    }
}
