/*
 * Holds as constants the permission names for cloud-to-device messaging that this package declares
 * and uses.
 */
package com.ixletra.dahihandi;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE             = "com.ixletra.dahihandi.permission.C2D_MESSAGE";

        public static final String RECEIVE                 = "com.google.android.c2dm.permission.RECEIVE";

    }

}
