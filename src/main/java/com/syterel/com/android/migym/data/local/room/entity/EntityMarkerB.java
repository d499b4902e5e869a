package com.syterel.com.android.migym.data.local.room.entity;

/*
 * Empty abstract marker type; it declares no members.
 */
public abstract class EntityMarkerB {
}
