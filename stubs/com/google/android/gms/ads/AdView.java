/*
 * Stand-in for Google Mobile Ads (an ad service, not rebuilt here): the activities only hold one.
 */
package com.google.android.gms.ads;

public class AdView {
}
