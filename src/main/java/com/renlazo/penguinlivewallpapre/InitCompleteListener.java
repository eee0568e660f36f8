/*
 * Completion listener queued during ads initialization in MyApplication.onCreate; does nothing.
 */
package com.renlazo.penguinlivewallpapre;

import a2.b_2;

public final class InitCompleteListener implements b_2 {
    @Override
    public final void a() {

    }
}
