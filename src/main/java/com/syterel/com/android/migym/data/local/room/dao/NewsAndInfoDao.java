/*
 * Declares storage for news-and-info categories. A list is saved or cleared in full, and
 * categories are read back all at once for one gym or singly by integer id.
 */
package com.syterel.com.android.migym.data.local.room.dao;

import com.syterel.com.android.migym.data.local.room.entity.NewsAndInfoCategory;

import java.util.List;

public interface NewsAndInfoDao {

    void saveAllNewsAndInfoCategoriesData(List<NewsAndInfoCategory> list);

    void clearAllNewsAndInfoCategoriesData();

    List<NewsAndInfoCategory> getAllNewsAndInfoCategoriesByGymId(String gymId);

    NewsAndInfoCategory getNewsAndInfoCategoryById(int id);
}
