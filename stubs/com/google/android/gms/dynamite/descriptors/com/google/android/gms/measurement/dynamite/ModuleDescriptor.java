package com.google.android.gms.dynamite.descriptors.com.google.android.gms.measurement.dynamite;

/**
 * Stand-in for the measurement service (not served anywhere): the descriptor that lets
 * DynamiteModule find the stand-in module MeasurementService in the app itself, as a local module.
 */
public class ModuleDescriptor {
    public static final String MODULE_ID = "com.google.android.gms.measurement.dynamite";
    public static final int MODULE_VERSION = 1;
}
