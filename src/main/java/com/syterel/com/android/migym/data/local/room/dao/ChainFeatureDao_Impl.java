package com.syterel.com.android.migym.data.local.room.dao;

import android.database.Cursor;

import androidx.room.h_2;
import androidx.room.t_2;
import androidx.room.w_2;
import androidx.room.z_2;

import com.syterel.com.android.migym.data.local.room.entity.ChainFeature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import m0.a_2;
import m0.b_2;

import o0.k_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChainFeatureDao_Impl implements ChainFeatureDao {
  private final t_2 __db;

  private final h_2 __insertionAdapterOfChainFeature;

  private final z_2 __preparedStmtOfDeleteChainFeaturesOfCurrentGym;

  private final z_2 __preparedStmtOfDeleteChainFeaturesOfGymsExceptCurrentGym;

  public ChainFeatureDao_Impl(t_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfChainFeature = new h_2(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `chain_feature` (`feature_name`,`feature_value`,`gym_id`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(k_2 stmt, Object value) {
        bind(stmt, (ChainFeature) value);
      }

      protected void bind(k_2 stmt, ChainFeature value) {
        if (value.getFeatureName() == null) {
          stmt.K(1);
        } else {
          stmt.j(1, value.getFeatureName());
        }
        if (value.getFeatureValue() == null) {
          stmt.K(2);
        } else {
          stmt.j(2, value.getFeatureValue());
        }
        if (value.getGymId() == null) {
          stmt.K(3);
        } else {
          stmt.j(3, value.getGymId());
        }
      }
    };
    this.__preparedStmtOfDeleteChainFeaturesOfCurrentGym = new z_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chain_feature WHERE gym_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteChainFeaturesOfGymsExceptCurrentGym = new z_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chain_feature WHERE gym_id != ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteChainFeaturesOfCurrentGym(String gymId) {
    __db.assertNotSuspendingTransaction();
    final k_2 _stmt = __preparedStmtOfDeleteChainFeaturesOfCurrentGym.acquire();
    int _argIndex = 1;
    if (gymId == null) {
      _stmt.K(_argIndex);
    } else {
      _stmt.j(_argIndex, gymId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.k();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteChainFeaturesOfCurrentGym.release(_stmt);
    }
  }

  @Override
  public void deleteChainFeaturesOfGymsExceptCurrentGym(String gymIdNot) {
    __db.assertNotSuspendingTransaction();
    final k_2 _stmt = __preparedStmtOfDeleteChainFeaturesOfGymsExceptCurrentGym.acquire();
    int _argIndex = 1;
    if (gymIdNot == null) {
      _stmt.K(_argIndex);
    } else {
      _stmt.j(_argIndex, gymIdNot);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.k();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteChainFeaturesOfGymsExceptCurrentGym.release(_stmt);
    }
  }

  @Override
  public void saveChainFeatureData(List<ChainFeature> chains) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChainFeature.insert(chains);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public String getChainFeatureValue(String featureName, String gymId) {
    final String _sql = "SELECT feature_value FROM chain_feature WHERE feature_name =? AND gym_id=?";
    final w_2 _statement = w_2.m(_sql, 2);
    int _argIndex = 1;
    if (featureName == null) {
      _statement.K(_argIndex);
    } else {
      _statement.j(_argIndex, featureName);
    }
    _argIndex = 2;
    if (gymId == null) {
      _statement.K(_argIndex);
    } else {
      _statement.j(_argIndex, gymId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = b_2.b(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChainFeature> getChainFeatures(String gymId) {
    final String _sql = "SELECT * FROM chain_feature WHERE gym_id =?";
    final w_2 _statement = w_2.m(_sql, 1);
    int _argIndex = 1;
    if (gymId == null) {
      _statement.K(_argIndex);
    } else {
      _statement.j(_argIndex, gymId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = b_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFeatureName = a_2.d(_cursor, "feature_name");
      final int _cursorIndexOfFeatureValue = a_2.d(_cursor, "feature_value");
      final int _cursorIndexOfGymId = a_2.d(_cursor, "gym_id");
      final List<ChainFeature> _result = new ArrayList<ChainFeature>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChainFeature _item;
        _item = new ChainFeature();
        final String _tmpFeatureName;
        if (_cursor.isNull(_cursorIndexOfFeatureName)) {
          _tmpFeatureName = null;
        } else {
          _tmpFeatureName = _cursor.getString(_cursorIndexOfFeatureName);
        }
        _item.setFeatureName(_tmpFeatureName);
        final String _tmpFeatureValue;
        if (_cursor.isNull(_cursorIndexOfFeatureValue)) {
          _tmpFeatureValue = null;
        } else {
          _tmpFeatureValue = _cursor.getString(_cursorIndexOfFeatureValue);
        }
        _item.setFeatureValue(_tmpFeatureValue);
        final String _tmpGymId;
        if (_cursor.isNull(_cursorIndexOfGymId)) {
          _tmpGymId = null;
        } else {
          _tmpGymId = _cursor.getString(_cursorIndexOfGymId);
        }
        _item.setGymId(_tmpGymId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
