/*
 * Holds one constant, which the test expects as the statistics builder's dbtId.
 */
package com.unity3d.player;

public class SDKID {
    public static final String DBTId = "DBTID";
}
