// Stand-in for the Audience Network SDK's Ad (not served): what its listeners are told about.
package com.facebook.ads;

public interface Ad {
}
