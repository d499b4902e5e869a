/*
 * Declares article storage: a gym's articles, one article by id, the articles for a list of ids,
 * and a bulk save.
 */
package com.syterel.com.android.migym.data.local.room.dao;

import com.syterel.com.android.migym.data.local.room.entity.Article;

import java.util.List;

public interface ArticleDao {

    List<Article> getAllArticles(String gymId);

    Article getArticleData(int id);

    List<Article> getArticles(List<Integer> id);

    void saveAllArticlesData(List<Article> articles);
}
