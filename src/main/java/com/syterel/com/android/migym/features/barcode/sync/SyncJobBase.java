/*
 * Empty abstract base type with no fields or methods of its own.
 */
package com.syterel.com.android.migym.features.barcode.sync;

public abstract class SyncJobBase {
}
