// Stand-in for the Datadog SDK's batch file (com.datadoghq:dd-sdk-android 1.x is not served by Maven Central).
package com.datadog.android.core.internal.data.file;

/** One file of events waiting to be uploaded; the stand-in never has one. */
public class Batch {
}
