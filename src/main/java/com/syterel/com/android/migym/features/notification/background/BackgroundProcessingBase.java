/*
 * Declares an empty abstract class with no members or behavior.
 */
package com.syterel.com.android.migym.features.notification.background;

public abstract class BackgroundProcessingBase{

}
