/*
 * Has no members; ShowAdTask creates one for each AppOpenAdShowCallback it builds.
 */
package com.renlazo.penguinlivewallpapre;

public final class EmptyDismissListener implements MyApplication.AdDismissListener {

}
