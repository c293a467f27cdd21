// Stand-in for the StartApp SDK's Ad (not served): the base of its ads, what its listeners are told about.
package com.startapp.sdk.adsbase;

public abstract class Ad {
}
