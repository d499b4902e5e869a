/*
 * Abstract class with no members; it adds nothing to a subclass.
 */
package com.syterel.com.android.migym.features.favorites.view;

public abstract class FavoritesBaseView {
}
