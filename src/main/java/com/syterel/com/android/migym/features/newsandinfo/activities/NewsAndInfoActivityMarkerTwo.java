package com.syterel.com.android.migym.features.newsandinfo.activities;

/*
 Empty marker class.
 */
public abstract class NewsAndInfoActivityMarkerTwo{

}
