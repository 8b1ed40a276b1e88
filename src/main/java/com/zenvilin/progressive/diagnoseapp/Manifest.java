/*
 * Exposes one permission name string as a constant nested under a permission class.
 */
package com.zenvilin.progressive.diagnoseapp;

public final class Manifest {
    public Manifest() {
    }

    public static final class permission {
        /**
         * The value starts with this package's name.
         */
        public static final String C2D_MESSAGE = "com.zenvilin.progressive.diagnoseapp.permission.C2D_MESSAGE";

        public permission() {
        }
    }
}
