/*
 * Declares book-it storage: a bulk save and a read of the rows stored for one gym.
 */
package com.syterel.com.android.migym.data.local.room.dao;

import com.syterel.com.android.migym.data.local.room.entity.BookIt;

import java.util.List;

public interface BookItDao {

    void saveAllBookItData(List<BookIt> bookIt);

    List<BookIt> getBookItData(String gymId);
}
