// Stand-in for the rxpermissions library, which no registry serves here. request(...) emits true
// at once when every permission is granted; otherwise a headless fragment asks the framework and
// emits whether all were granted.
package com.devdoo.rxpermissions;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;

import rx.Observable;
import rx.subjects.PublishSubject;

public class RxPermission {
    private static final String TAG = "RxPermissionFragment";
    private final FragmentManager fragmentManager;

    private RxPermission(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public static RxPermission with(FragmentManager fragmentManager) {
        return new RxPermission(fragmentManager);
    }

    public Observable<Boolean> request(final String... permissions) {
        PermissionFragment fragment = (PermissionFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commit();
            fragmentManager.executePendingTransactions();
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || fragment.allGranted(permissions)) {
            return Observable.just(true);
        }
        fragment.result = PublishSubject.create();
        fragment.requestPermissions(permissions, 42);
        return fragment.result.first();
    }

    public static class PermissionFragment extends Fragment {
        PublishSubject<Boolean> result;

        boolean allGranted(String[] permissions) {
            for (String permission : permissions) {
                if (getActivity().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int grantResult : grantResults) {
                granted &= grantResult == PackageManager.PERMISSION_GRANTED;
            }
            if (result != null) {
                result.onNext(granted);
            }
        }
    }
}
