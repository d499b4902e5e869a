/*
 * Implements the Room database over SQLite. It creates the seventeen tables of schema version 7,
 * checks an existing file against that schema, and hands out one lazily built DAO per accessor.
 * Room drives it in a fixed order: createOpenHelper and createInvalidationTracker run when the
 * database is built. The RoomOpenHelper delegate then creates, migrates, validates or opens the
 * file, and onOpen stores the live connection and starts change tracking. The table lists in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables
 * must stay in step, so adding a table means editing all five.
 */
package com.syterel.com.android.migym.data.local.room.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import com.syterel.com.android.migym.data.local.room.dao.ArticleDao;
import com.syterel.com.android.migym.data.local.room.dao.ArticleDao_Impl;
import com.syterel.com.android.migym.data.local.room.dao.BookItDao;
import com.syterel.com.android.migym.data.local.room.dao.BookItDao_Impl;
import com.syterel.com.android.migym.data.local.room.dao.ChainFeatureDao;
import com.syterel.com.android.migym.data.local.room.dao.ChainFeatureDao_Impl;
import com.syterel.com.android.migym.data.local.room.dao.EventDao;
import com.syterel.com.android.migym.data.local.room.dao.EventDao_Impl;
import com.syterel.com.android.migym.data.local.room.dao.FavoriteDao;
import com.syterel.com.android.migym.data.local.room.dao.FavoriteDao_Impl;
import com.syterel.com.android.migym.data.local.room.dao.FreeTrialPassDao;
import com.syterel.com.android.migym.data.local.room.dao.FreeTrialPassDao_Impl;
import com.syterel.com.android.migym.data.local.room.dao.GymContactNumbersDao;
import com.syterel.com.android.migym.data.local.room.dao.GymContactNumbersDao_Impl;
import com.syterel.com.android.migym.data.local.room.dao.GymDao;
import com.syterel.com.android.migym.data.local.room.dao.GymDao_Impl;
import com.syterel.com.android.migym.data.local.room.dao.HomeScreenImageDao;
import com.syterel.com.android.migym.data.local.room.dao.HomeScreenImageDao_Impl;
import com.syterel.com.android.migym.data.local.room.dao.HomeTileDao;
import com.syterel.com.android.migym.data.local.room.dao.HomeTileDao_Impl;
import com.syterel.com.android.migym.data.local.room.dao.MemberContactInfoDao;
import com.syterel.com.android.migym.data.local.room.dao.MemberContactInfoDao_Impl;
import com.syterel.com.android.migym.data.local.room.dao.MemberContactInfoSchemaDao;
import com.syterel.com.android.migym.data.local.room.dao.MemberContactInfoSchemaDao_Impl;
import com.syterel.com.android.migym.data.local.room.dao.MembershipCardDao;
import com.syterel.com.android.migym.data.local.room.dao.MembershipCardDao_Impl;
import com.syterel.com.android.migym.data.local.room.dao.NewsAndInfoDao;
import com.syterel.com.android.migym.data.local.room.dao.NewsAndInfoDao_Impl;
import com.syterel.com.android.migym.data.local.room.dao.NotificationDao;
import com.syterel.com.android.migym.data.local.room.dao.NotificationDao_Impl;
import com.syterel.com.android.migym.data.local.room.dao.PromotionDao;
import com.syterel.com.android.migym.data.local.room.dao.PromotionDao_Impl;
import com.syterel.com.android.migym.data.local.room.dao.UserDao;
import com.syterel.com.android.migym.data.local.room.dao.UserDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Final subclass of the abstract database. RoomDatabase's own initialisation calls the protected
 * factory methods below, so they are not meant to be called directly.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MiGymDatabase_Impl extends MiGymDatabase {
  // Each DAO field starts null and is set at most once, by its accessor below, under the lock on
  // this database. Volatile makes a fully constructed instance visible to threads that read the
  // field without taking the lock.
  private volatile ArticleDao _articleDao;

  private volatile BookItDao _bookItDao;

  private volatile ChainFeatureDao _chainFeatureDao;

  private volatile EventDao _eventDao;

  private volatile FavoriteDao _favoriteDao;

  private volatile FreeTrialPassDao _freeTrialPassDao;

  private volatile GymDao _gymDao;

  private volatile HomeScreenImageDao _homeScreenImageDao;

  private volatile HomeTileDao _homeTileDao;

  private volatile MembershipCardDao _membershipCardDao;

  // Filled by memberDataDao, the only accessor that returns a UserDao.
  private volatile UserDao _userDao;

  private volatile NewsAndInfoDao _newsAndInfoDao;

  private volatile NotificationDao _notificationDao;

  private volatile GymContactNumbersDao _gymContactNumbersDao;

  private volatile PromotionDao _promotionDao;

  private volatile MemberContactInfoSchemaDao _memberContactInfoSchemaDao;

  private volatile MemberContactInfoDao _memberContactInfoDao;

  // Builds the SQLite open helper that owns the database file. The RoomOpenHelper callback created
  // here decides on open whether to create, migrate or validate the schema, and the factory from
  // the configuration produces the actual helper. Room calls this once while initialising the
  // database, before any DAO can run a query.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 7 is the schema version. For a new file RoomOpenHelper calls
    // createAllTables. For an older file it runs the configured migrations followed by
    // onValidateSchema, or dropAllTables plus createAllTables when destructive fallback is allowed
    // and no migration path exists. The two strings after the delegate are the identity hash, also
    // written by createAllTables, and a legacy hash. If an opened file's stored hash equals
    // neither, RoomOpenHelper throws.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      // With the framework open helper this runs inside its creation transaction, so a failing
      // statement leaves no half-built schema. Every statement uses IF NOT EXISTS, so it can run
      // over a file that already holds some of the tables. The column lists must match the
      // TableInfo expectations in onValidateSchema exactly, or the next validation fails.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is an INTEGER PRIMARY KEY without AUTOINCREMENT, so it aliases SQLite's rowid. A
        // second row with the same id conflicts with the first, and the outcome depends on the
        // conflict clause of the insert that wrote it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `article` (`id` INTEGER NOT NULL, `gym_id` TEXT, `start_date` TEXT, `title` TEXT, `content` TEXT, PRIMARY KEY(`id`))");
        // book_it keys on an integer id, and every other column is nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `book_it` (`id` INTEGER NOT NULL, `gym_id` TEXT, `name` TEXT, `email` TEXT, `url` TEXT, `phone` TEXT, PRIMARY KEY(`id`))");
        // The key is feature_name alone, so the same feature name stored for two gym_id values
        // occupies one row; gym_id is not part of the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chain_feature` (`feature_name` TEXT NOT NULL, `feature_value` TEXT, `gym_id` TEXT, PRIMARY KEY(`feature_name`))");
        // Keyed by the TEXT unique_id rather than event_id, and event_id is not unique, so one
        // event_id can appear in several rows. Every INTEGER column and price are NOT NULL, so a
        // NULL in any of them is rejected. Dates are TEXT except start_date_in_millis, the one
        // numeric time column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `event` (`unique_id` TEXT NOT NULL, `event_id` TEXT, `gym_id` TEXT, `zoom_join_url` TEXT, `event_description` TEXT, `timezone_short` TEXT, `slots_available` INTEGER NOT NULL, `start_date` TEXT, `bookable_end_date` TEXT, `location_full_name` TEXT, `cancellable_end_date` TEXT, `reserve_url` TEXT, `location_short_name` TEXT, `more_info_url` TEXT, `bookable_start_date` TEXT, `instructor_name` TEXT, `instructor_description` TEXT, `instructor_phone` TEXT, `instructor_picture_url` TEXT, `instructor_bio_exist` INTEGER NOT NULL, `slots_total` INTEGER NOT NULL, `child_care` INTEGER NOT NULL, `event_booking_status` TEXT, `timezone_id` TEXT, `resource_name` TEXT, `sub_category` TEXT, `start_time` TEXT, `day_of_week` TEXT, `start_date_in_db` TEXT, `end_date_in_db` TEXT, `start_date_in_millis` INTEGER NOT NULL, `bookable` INTEGER NOT NULL, `title` TEXT, `cancellable` INTEGER NOT NULL, `price` REAL NOT NULL, `category` TEXT, `favorite` INTEGER NOT NULL, PRIMARY KEY(`unique_id`))");
        // All columns except the key are nullable TEXT, including the request date.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `free_trial_pass` (`id` INTEGER NOT NULL, `gym_id` TEXT, `name_of_user` TEXT, `phone_number_of_user` TEXT, `location_of_gym` TEXT, `free_pass_requested_date` TEXT, PRIMARY KEY(`id`))");
        // gym keys on a TEXT id, unlike the integer keys of most tables here; the gym_id columns
        // elsewhere are TEXT as well. distance, latitude and longitude are REAL NOT NULL, so every
        // row carries numbers for them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gym` (`id` TEXT NOT NULL, `chain_id` TEXT, `chain_name` TEXT, `custom_icon_url` TEXT, `feedback_email_address` TEXT, `twitter_url` TEXT, `facebook_url` TEXT, `tell_a_friend_description` TEXT, `terms_and_conditions` TEXT, `instagram_url` TEXT, `website_url` TEXT, `short_name` TEXT, `youtube_url` TEXT, `trial_pass_email_address` TEXT, `is_qa` INTEGER NOT NULL, `address` TEXT, `name` TEXT, `city` TEXT, `state` TEXT, `zip` TEXT, `email` TEXT, `distance` REAL NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `hours` TEXT, PRIMARY KEY(`id`))");
        // valid_from and valid_to are INTEGER NOT NULL, unlike the TEXT dates in article or event,
        // so range comparisons on them are numeric.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_screen_image` (`id` INTEGER NOT NULL, `gym_id` TEXT, `chain_id` TEXT, `valid_to` INTEGER NOT NULL, `valid_from` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `caption` TEXT, `url` TEXT, PRIMARY KEY(`id`))");
        // One of only two tables whose id is AUTOINCREMENT. SQLite then never reuses an id, even
        // after the row with the highest id is deleted, and keeps the counter in its
        // sqlite_sequence table. Almost all styling values are nullable TEXT, while the enabled
        // flags, home_tiles and home_screen_columns_count are INTEGER NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_tile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `home_screen_main_background_color` TEXT, `home_screen_main_background_image` TEXT, `chain_id` TEXT, `tile_background_color` TEXT, `home_screen_id` TEXT, `home_screen_gym_id` TEXT, `home_screen_type` TEXT, `home_screen_margin` TEXT, `tile_type` TEXT, `tile_row_number` TEXT, `tile_column_number` TEXT, `tile_social_share_text` TEXT, `tile_social_share_url` TEXT, `tile_self_account_url` TEXT, `tile_order` TEXT, `tile_width` TEXT, `tile_height` TEXT, `tile_on_tap_url` TEXT, `tile_show_in_menu` TEXT, `tile_background_image_url` TEXT, `tile_web_link_url` TEXT, `tile_deep_link_url` TEXT, `tile_android_package_name` TEXT, `tile_border_color` TEXT, `tile_border_width` TEXT, `tile_border_radius` TEXT, `tile_title_enabled` INTEGER NOT NULL, `tile_title_text` TEXT, `tile_title_text_alignment` TEXT, `tile_title_font_size` TEXT, `tile_title_padding` TEXT, `tile_title_margin` TEXT, `tile_title_background_color` TEXT, `tile_title_font_family` TEXT, `tile_title_font_weight` TEXT, `tile_title_font_color` TEXT, `tile_middle_text` TEXT, `tile_middle_text_alignment` TEXT, `tile_middle_font_size` TEXT, `tile_middle_padding` TEXT, `tile_middle_margin` TEXT, `tile_middle_background_color` TEXT, `tile_middle_font_family` TEXT, `tile_middle_font_weight` TEXT, `tile_middle_font_color` TEXT, `tile_footer_text` TEXT, `tile_footer_text_align` TEXT, `tile_footer_font_size` TEXT, `tile_footer_padding` TEXT, `tile_footer_margin` TEXT, `tile_footer_background_color` TEXT, `tile_footer_font_family` TEXT, `tile_footer_font_weight` TEXT, `tile_footer_font_color` TEXT, `tile_icon_url` TEXT, `tile_icon_width` TEXT, `tile_icon_height` TEXT, `tile_icon_height_in_tile` TEXT, `tile_icon_left` TEXT, `tile_icon_top` TEXT, `use_default_tile_icon` INTEGER NOT NULL, `tile_footer_text_enabled` INTEGER NOT NULL, `tile_middle_text_enabled` INTEGER NOT NULL, `tile_page_ids` TEXT, `home_tiles` INTEGER NOT NULL, `tile_border_enabled` INTEGER NOT NULL, `home_screen_columns_count` INTEGER NOT NULL, `sso_weblink_auth_type` TEXT, `sso_weblink_auth_param_name` TEXT, `sso_weblink_auth_param_value_template` TEXT, `sso_weblink_auth_header_name` TEXT, `sso_weblink_auth_header_value_template` TEXT)");
        // DEFAULT '0' and DEFAULT 1 apply only when an insert omits the column, and they must be
        // spelled exactly as in the matching TableInfo.Column defaults because validation compares
        // those strings. The TEXT key unique_id is separate from the integer id, which is neither
        // a key nor unique.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `membership_card` (`unique_id` TEXT NOT NULL, `id` INTEGER NOT NULL, `gym_id` TEXT, `membership_card_number` TEXT NOT NULL, `membership_card_name` TEXT, `chain_id` TEXT DEFAULT '0', `is_active` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`unique_id`))");
        // Makes membership_card_number unique across the table, so two cards with the same number
        // cannot coexist even with different unique_id values. The index name is what
        // onValidateSchema looks for.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_membership_card_membership_card_number` ON `membership_card` (`membership_card_number`)");
        // Rows are keyed by encrypted_auth_token, so writing a row with a different token adds a
        // row rather than replacing the stored one. active is the only INTEGER column here, and it
        // is nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`encrypted_auth_token` TEXT NOT NULL, `active` INTEGER, `first_name` TEXT, `last_name` TEXT, `emails` TEXT, `gender` TEXT, `date_of_birth` TEXT, `photo_url` TEXT, `membership_number` TEXT, `membership_type` TEXT, `member_status` TEXT, `membership_number_type` TEXT, PRIMARY KEY(`encrypted_auth_token`))");
        // category_id and is_category are NOT NULL integers, but id alone identifies a row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `news_and_info_category` (`id` INTEGER NOT NULL, `gym_id` TEXT, `category_id` INTEGER NOT NULL, `content` TEXT, `start_date` TEXT, `is_category` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        // notification stores send_date as TEXT and is keyed by an integer id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`id` INTEGER NOT NULL, `gym_id` TEXT, `chain_id` TEXT, `send_date` TEXT, `message` TEXT, PRIMARY KEY(`id`))");
        // Keyed by phone_number, not by gym_id, so a number listed for two gyms fits in only one
        // row; gym_id may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `phone` (`gym_id` TEXT, `phone_number` TEXT NOT NULL, `department_name` TEXT, `extension` TEXT, PRIMARY KEY(`phone_number`))");
        // start_date and end_date are INTEGER NOT NULL here, unlike the TEXT start_date of
        // article, so a date must always be written as a number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `promotion` (`id` INTEGER NOT NULL, `gym_id` TEXT, `end_date` INTEGER NOT NULL, `chain_id` TEXT, `social_share_url` TEXT, `start_date` INTEGER NOT NULL, `text` TEXT, `url` TEXT, `target` TEXT, PRIMARY KEY(`id`))");
        // application has an integer key and three nullable TEXT columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `application` (`id` INTEGER NOT NULL, `name` TEXT, `type` TEXT, `status` TEXT, PRIMARY KEY(`id`))");
        // One row per gym_id; source and groups are stored as plain TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `member_contact_info_schema` (`gym_id` TEXT NOT NULL, `source` TEXT, `groups` TEXT, PRIMARY KEY(`gym_id`))");
        // Each row holds one field value. The AUTOINCREMENT id is only a surrogate, while the
        // unique index below enforces one row per token and field.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `member_contact_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `encrypted_auth_token` TEXT, `field_id` TEXT, `field_value` TEXT)");
        // Both indexed columns are nullable, and SQLite treats NULLs as distinct in a unique
        // index, so rows whose token or field_id is NULL never collide with each other.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_member_contact_info_encrypted_auth_token_field_id` ON `member_contact_info` (`encrypted_auth_token`, `field_id`)");
        // Room's bookkeeping table. It is not an entity table, so it is absent from dropAllTables,
        // validation, invalidation tracking and clearAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores this schema's identity hash in the fixed row. On open, RoomOpenHelper reads it
        // back and compares it with the hash passed to its constructor, so this string and the one
        // after the delegate must stay identical.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '02d50e8b7912fdef1a1ca185af2d4337')");
      }

      // Used for destructive migration: it removes every entity table, then RoomOpenHelper calls
      // createAllTables to rebuild them empty, so all stored rows are lost. room_master_table
      // survives and is rewritten by the insert in createAllTables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // DROP TABLE IF EXISTS lets the sequence continue when a file lacks some of these tables.
        _db.execSQL("DROP TABLE IF EXISTS `article`");
        _db.execSQL("DROP TABLE IF EXISTS `book_it`");
        _db.execSQL("DROP TABLE IF EXISTS `chain_feature`");
        _db.execSQL("DROP TABLE IF EXISTS `event`");
        _db.execSQL("DROP TABLE IF EXISTS `free_trial_pass`");
        _db.execSQL("DROP TABLE IF EXISTS `gym`");
        _db.execSQL("DROP TABLE IF EXISTS `home_screen_image`");
        _db.execSQL("DROP TABLE IF EXISTS `home_tile`");
        _db.execSQL("DROP TABLE IF EXISTS `membership_card`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `news_and_info_category`");
        _db.execSQL("DROP TABLE IF EXISTS `notification`");
        _db.execSQL("DROP TABLE IF EXISTS `phone`");
        _db.execSQL("DROP TABLE IF EXISTS `promotion`");
        _db.execSQL("DROP TABLE IF EXISTS `application`");
        _db.execSQL("DROP TABLE IF EXISTS `member_contact_info_schema`");
        _db.execSQL("DROP TABLE IF EXISTS `member_contact_info`");
        // mCallbacks holds the builder's RoomDatabase.Callback list and is null when none were
        // added. These callbacks run inside dropAllTables, before createAllTables recreates the
        // schema, so a callback that queries the entity tables here finds them missing.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file and forwards to each builder callback's
      // onCreate, the place to insert seed rows. It does not run for a file that already existed.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Called on each open of the file, once the creation, migration or identity checks have
      // passed.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection first, so the database counts as open and the tracker setup and
        // callbacks below work on a live connection.
        mDatabase = _db;
        // Sets up the invalidation tracker on this connection. From then on, writes to the tables
        // listed in createInvalidationTracker are recorded for observers.
        internalInitInvalidationTracker(_db);
        // Builder callbacks' onOpen run last, with the schema and change tracking already in
        // place.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations. Dropping Room's full-text-search sync triggers lets migration
      // statements alter or drop tables without those triggers firing or blocking the change.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty, so once the migrations and onValidateSchema succeed the upgrade ends with no
      // further step.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map's capacity equals the column count, 5 here. Keys are column names, so the order
        // of the put calls has no effect on the comparison.
        final HashMap<String, TableInfo.Column> _columnsArticle = new HashMap<String, TableInfo.Column>(5);
        // Column arguments are name, type, NOT NULL flag, position in the primary key (1 for the
        // first key column, 0 for a column outside it), default value and origin. Type is compared
        // by SQLite affinity, so an existing column declared INT still matches INTEGER.
        _columnsArticle.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable, matching the TEXT column declared without NOT NULL in createAllTables.
        _columnsArticle.put("gym_id", new TableInfo.Column("gym_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the real table must have no foreign keys and no indices. Adding either
        // to the file without updating these sets fails validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArticle = new TableInfo("article", _columnsArticle, _foreignKeysArticle, _indicesArticle);
        // Reads the columns, foreign keys and indices the file actually holds for article. A
        // missing table yields a description with no columns, which then fails the comparison.
        final TableInfo _existingArticle = TableInfo.read(_db, "article");
        // Worked case: if a migration recreates article with title declared INTEGER, the title
        // column's affinity differs and equals is false. The method then returns here without
        // checking book_it or any later table.
        if (!_infoArticle.equals(_existingArticle)) {
          // The message names the table and its entity class and prints both descriptions. The
          // open fails with this text, so it is the main clue when a migration is wrong.
          return new RoomOpenHelper.ValidationResult(false, "article(com.syterel.com.android.migym.data.local.room.entity.Article).\n"
                  + " Expected:\n" + _infoArticle + "\n"
                  + " Found:\n" + _existingArticle);
        }
        // book_it has no NOT NULL column besides its key id. Apart from a type change, a missing
        // or extra column, or an added index, little can make it fail.
        final HashMap<String, TableInfo.Column> _columnsBookIt = new HashMap<String, TableInfo.Column>(6);
        _columnsBookIt.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookIt.put("gym_id", new TableInfo.Column("gym_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookIt.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookIt.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookIt.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookIt.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookIt = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookIt = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookIt = new TableInfo("book_it", _columnsBookIt, _foreignKeysBookIt, _indicesBookIt);
        final TableInfo _existingBookIt = TableInfo.read(_db, "book_it");
        if (!_infoBookIt.equals(_existingBookIt)) {
          return new RoomOpenHelper.ValidationResult(false, "book_it(com.syterel.com.android.migym.data.local.room.entity.BookIt).\n"
                  + " Expected:\n" + _infoBookIt + "\n"
                  + " Found:\n" + _existingBookIt);
        }
        // chain_feature has three columns, and feature_name is the only NOT NULL one.
        final HashMap<String, TableInfo.Column> _columnsChainFeature = new HashMap<String, TableInfo.Column>(3);
        // The key here is TEXT, so position 1 marks feature_name rather than an integer id.
        _columnsChainFeature.put("feature_name", new TableInfo.Column("feature_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainFeature.put("feature_value", new TableInfo.Column("feature_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainFeature.put("gym_id", new TableInfo.Column("gym_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChainFeature = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChainFeature = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChainFeature = new TableInfo("chain_feature", _columnsChainFeature, _foreignKeysChainFeature, _indicesChainFeature);
        final TableInfo _existingChainFeature = TableInfo.read(_db, "chain_feature");
        if (!_infoChainFeature.equals(_existingChainFeature)) {
          return new RoomOpenHelper.ValidationResult(false, "chain_feature(com.syterel.com.android.migym.data.local.room.entity.ChainFeature).\n"
                  + " Expected:\n" + _infoChainFeature + "\n"
                  + " Found:\n" + _existingChainFeature);
        }
        // Capacity 37 matches the 37 columns of event, the second largest table.
        final HashMap<String, TableInfo.Column> _columnsEvent = new HashMap<String, TableInfo.Column>(37);
        _columnsEvent.put("unique_id", new TableInfo.Column("unique_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("event_id", new TableInfo.Column("event_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("gym_id", new TableInfo.Column("gym_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("zoom_join_url", new TableInfo.Column("zoom_join_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("event_description", new TableInfo.Column("event_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("timezone_short", new TableInfo.Column("timezone_short", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // INTEGER NOT NULL columns such as slots_available must be NOT NULL in the file too.
        // SQLite allows ALTER TABLE ADD COLUMN with NOT NULL only when a non-null DEFAULT is
        // given. That DEFAULT is then ignored here, because this expected column declares none.
        _columnsEvent.put("slots_available", new TableInfo.Column("slots_available", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("bookable_end_date", new TableInfo.Column("bookable_end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("location_full_name", new TableInfo.Column("location_full_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("cancellable_end_date", new TableInfo.Column("cancellable_end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("reserve_url", new TableInfo.Column("reserve_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("location_short_name", new TableInfo.Column("location_short_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("more_info_url", new TableInfo.Column("more_info_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("bookable_start_date", new TableInfo.Column("bookable_start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("instructor_name", new TableInfo.Column("instructor_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("instructor_description", new TableInfo.Column("instructor_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("instructor_phone", new TableInfo.Column("instructor_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("instructor_picture_url", new TableInfo.Column("instructor_picture_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("instructor_bio_exist", new TableInfo.Column("instructor_bio_exist", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("slots_total", new TableInfo.Column("slots_total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("child_care", new TableInfo.Column("child_care", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("event_booking_status", new TableInfo.Column("event_booking_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("timezone_id", new TableInfo.Column("timezone_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("resource_name", new TableInfo.Column("resource_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("sub_category", new TableInfo.Column("sub_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("start_time", new TableInfo.Column("start_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("day_of_week", new TableInfo.Column("day_of_week", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("start_date_in_db", new TableInfo.Column("start_date_in_db", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("end_date_in_db", new TableInfo.Column("end_date_in_db", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // start_date_in_millis is event's only numeric time column; the TEXT dates around it carry
        // no NOT NULL flag.
        _columnsEvent.put("start_date_in_millis", new TableInfo.Column("start_date_in_millis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("bookable", new TableInfo.Column("bookable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("cancellable", new TableInfo.Column("cancellable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // price is REAL NOT NULL, so a migration must declare it with a real-affinity type, for
        // example REAL or DOUBLE, and NOT NULL.
        _columnsEvent.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvent = new HashSet<TableInfo.Index>(0);
        // No indices are expected, so an index created on event by hand makes this table fail
        // validation.
        final TableInfo _infoEvent = new TableInfo("event", _columnsEvent, _foreignKeysEvent, _indicesEvent);
        final TableInfo _existingEvent = TableInfo.read(_db, "event");
        if (!_infoEvent.equals(_existingEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "event(com.syterel.com.android.migym.data.local.room.entity.Event).\n"
                  + " Expected:\n" + _infoEvent + "\n"
                  + " Found:\n" + _existingEvent);
        }
        // free_trial_pass: every data column is nullable TEXT, keyed by an integer id.
        final HashMap<String, TableInfo.Column> _columnsFreeTrialPass = new HashMap<String, TableInfo.Column>(6);
        _columnsFreeTrialPass.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreeTrialPass.put("gym_id", new TableInfo.Column("gym_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreeTrialPass.put("name_of_user", new TableInfo.Column("name_of_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreeTrialPass.put("phone_number_of_user", new TableInfo.Column("phone_number_of_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreeTrialPass.put("location_of_gym", new TableInfo.Column("location_of_gym", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreeTrialPass.put("free_pass_requested_date", new TableInfo.Column("free_pass_requested_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFreeTrialPass = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFreeTrialPass = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFreeTrialPass = new TableInfo("free_trial_pass", _columnsFreeTrialPass, _foreignKeysFreeTrialPass, _indicesFreeTrialPass);
        final TableInfo _existingFreeTrialPass = TableInfo.read(_db, "free_trial_pass");
        if (!_infoFreeTrialPass.equals(_existingFreeTrialPass)) {
          return new RoomOpenHelper.ValidationResult(false, "free_trial_pass(com.syterel.com.android.migym.data.local.room.entity.FreeTrialPass).\n"
                  + " Expected:\n" + _infoFreeTrialPass + "\n"
                  + " Found:\n" + _existingFreeTrialPass);
        }
        final HashMap<String, TableInfo.Column> _columnsGym = new HashMap<String, TableInfo.Column>(25);
        // gym keys on a TEXT id with position 1. Unlike the integer keys elsewhere, a TEXT primary
        // key is not a rowid alias.
        _columnsGym.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGym.put("chain_id", new TableInfo.Column("chain_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGym.put("chain_name", new TableInfo.Column("chain_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGym.put("custom_icon_url", new TableInfo.Column("custom_icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGym.put("feedback_email_address", new TableInfo.Column("feedback_email_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGym.put("twitter_url", new TableInfo.Column("twitter_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGym.put("facebook_url", new TableInfo.Column("facebook_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGym.put("tell_a_friend_description", new TableInfo.Column("tell_a_friend_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGym.put("terms_and_conditions", new TableInfo.Column("terms_and_conditions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGym.put("instagram_url", new TableInfo.Column("instagram_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGym.put("website_url", new TableInfo.Column("website_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGym.put("short_name", new TableInfo.Column("short_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGym.put("youtube_url", new TableInfo.Column("youtube_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGym.put("trial_pass_email_address", new TableInfo.Column("trial_pass_email_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // is_qa is INTEGER NOT NULL, the only integer column of gym.
        _columnsGym.put("is_qa", new TableInfo.Column("is_qa", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGym.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGym.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGym.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGym.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGym.put("zip", new TableInfo.Column("zip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGym.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // distance, latitude and longitude are REAL NOT NULL. The check fails if any of them loses
        // NOT NULL or gets a non-real affinity.
        _columnsGym.put("distance", new TableInfo.Column("distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGym.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGym.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGym.put("hours", new TableInfo.Column("hours", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGym = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGym = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGym = new TableInfo("gym", _columnsGym, _foreignKeysGym, _indicesGym);
        final TableInfo _existingGym = TableInfo.read(_db, "gym");
        if (!_infoGym.equals(_existingGym)) {
          return new RoomOpenHelper.ValidationResult(false, "gym(com.syterel.com.android.migym.data.local.room.entity.Gym).\n"
                  + " Expected:\n" + _infoGym + "\n"
                  + " Found:\n" + _existingGym);
        }
        // home_screen_image: four INTEGER NOT NULL value columns besides the key, and the rest
        // nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsHomeScreenImage = new HashMap<String, TableInfo.Column>(9);
        _columnsHomeScreenImage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenImage.put("gym_id", new TableInfo.Column("gym_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenImage.put("chain_id", new TableInfo.Column("chain_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenImage.put("valid_to", new TableInfo.Column("valid_to", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenImage.put("valid_from", new TableInfo.Column("valid_from", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenImage.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenImage.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenImage.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenImage.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeScreenImage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeScreenImage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeScreenImage = new TableInfo("home_screen_image", _columnsHomeScreenImage, _foreignKeysHomeScreenImage, _indicesHomeScreenImage);
        final TableInfo _existingHomeScreenImage = TableInfo.read(_db, "home_screen_image");
        if (!_infoHomeScreenImage.equals(_existingHomeScreenImage)) {
          return new RoomOpenHelper.ValidationResult(false, "home_screen_image(com.syterel.com.android.migym.data.local.room.entity.HomeScreenImage).\n"
                  + " Expected:\n" + _infoHomeScreenImage + "\n"
                  + " Found:\n" + _existingHomeScreenImage);
        }
        // 73 columns, the largest table. AUTOINCREMENT is not part of Column, so validation cannot
        // tell whether the file's id autoincrements.
        final HashMap<String, TableInfo.Column> _columnsHomeTile = new HashMap<String, TableInfo.Column>(73);
        // Position 1 on the integer id is all that validation records about this key.
        _columnsHomeTile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("home_screen_main_background_color", new TableInfo.Column("home_screen_main_background_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("home_screen_main_background_image", new TableInfo.Column("home_screen_main_background_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("chain_id", new TableInfo.Column("chain_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_background_color", new TableInfo.Column("tile_background_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("home_screen_id", new TableInfo.Column("home_screen_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("home_screen_gym_id", new TableInfo.Column("home_screen_gym_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("home_screen_type", new TableInfo.Column("home_screen_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("home_screen_margin", new TableInfo.Column("home_screen_margin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_type", new TableInfo.Column("tile_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_row_number", new TableInfo.Column("tile_row_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_column_number", new TableInfo.Column("tile_column_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_social_share_text", new TableInfo.Column("tile_social_share_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_social_share_url", new TableInfo.Column("tile_social_share_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_self_account_url", new TableInfo.Column("tile_self_account_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_order", new TableInfo.Column("tile_order", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_width", new TableInfo.Column("tile_width", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_height", new TableInfo.Column("tile_height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_on_tap_url", new TableInfo.Column("tile_on_tap_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_show_in_menu", new TableInfo.Column("tile_show_in_menu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_background_image_url", new TableInfo.Column("tile_background_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_web_link_url", new TableInfo.Column("tile_web_link_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_deep_link_url", new TableInfo.Column("tile_deep_link_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_android_package_name", new TableInfo.Column("tile_android_package_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_border_color", new TableInfo.Column("tile_border_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_border_width", new TableInfo.Column("tile_border_width", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_border_radius", new TableInfo.Column("tile_border_radius", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The enabled flags are INTEGER NOT NULL, while the text, colour and size settings around
        // them are nullable TEXT.
        _columnsHomeTile.put("tile_title_enabled", new TableInfo.Column("tile_title_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_title_text", new TableInfo.Column("tile_title_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_title_text_alignment", new TableInfo.Column("tile_title_text_alignment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_title_font_size", new TableInfo.Column("tile_title_font_size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_title_padding", new TableInfo.Column("tile_title_padding", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_title_margin", new TableInfo.Column("tile_title_margin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_title_background_color", new TableInfo.Column("tile_title_background_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_title_font_family", new TableInfo.Column("tile_title_font_family", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_title_font_weight", new TableInfo.Column("tile_title_font_weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_title_font_color", new TableInfo.Column("tile_title_font_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_middle_text", new TableInfo.Column("tile_middle_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_middle_text_alignment", new TableInfo.Column("tile_middle_text_alignment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_middle_font_size", new TableInfo.Column("tile_middle_font_size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_middle_padding", new TableInfo.Column("tile_middle_padding", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_middle_margin", new TableInfo.Column("tile_middle_margin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_middle_background_color", new TableInfo.Column("tile_middle_background_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_middle_font_family", new TableInfo.Column("tile_middle_font_family", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_middle_font_weight", new TableInfo.Column("tile_middle_font_weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_middle_font_color", new TableInfo.Column("tile_middle_font_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_footer_text", new TableInfo.Column("tile_footer_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_footer_text_align", new TableInfo.Column("tile_footer_text_align", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_footer_font_size", new TableInfo.Column("tile_footer_font_size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_footer_padding", new TableInfo.Column("tile_footer_padding", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_footer_margin", new TableInfo.Column("tile_footer_margin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_footer_background_color", new TableInfo.Column("tile_footer_background_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_footer_font_family", new TableInfo.Column("tile_footer_font_family", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_footer_font_weight", new TableInfo.Column("tile_footer_font_weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_footer_font_color", new TableInfo.Column("tile_footer_font_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_icon_url", new TableInfo.Column("tile_icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_icon_width", new TableInfo.Column("tile_icon_width", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_icon_height", new TableInfo.Column("tile_icon_height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_icon_height_in_tile", new TableInfo.Column("tile_icon_height_in_tile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_icon_left", new TableInfo.Column("tile_icon_left", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_icon_top", new TableInfo.Column("tile_icon_top", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("use_default_tile_icon", new TableInfo.Column("use_default_tile_icon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_footer_text_enabled", new TableInfo.Column("tile_footer_text_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_middle_text_enabled", new TableInfo.Column("tile_middle_text_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_page_ids", new TableInfo.Column("tile_page_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // home_tiles and home_screen_columns_count are further INTEGER NOT NULL columns alongside
        // the flags.
        _columnsHomeTile.put("home_tiles", new TableInfo.Column("home_tiles", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_border_enabled", new TableInfo.Column("tile_border_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("home_screen_columns_count", new TableInfo.Column("home_screen_columns_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The sso_weblink_* columns are nullable TEXT, so tiles without these settings store NULL.
        _columnsHomeTile.put("sso_weblink_auth_type", new TableInfo.Column("sso_weblink_auth_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("sso_weblink_auth_param_name", new TableInfo.Column("sso_weblink_auth_param_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("sso_weblink_auth_param_value_template", new TableInfo.Column("sso_weblink_auth_param_value_template", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("sso_weblink_auth_header_name", new TableInfo.Column("sso_weblink_auth_header_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("sso_weblink_auth_header_value_template", new TableInfo.Column("sso_weblink_auth_header_value_template", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeTile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeTile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeTile = new TableInfo("home_tile", _columnsHomeTile, _foreignKeysHomeTile, _indicesHomeTile);
        final TableInfo _existingHomeTile = TableInfo.read(_db, "home_tile");
        if (!_infoHomeTile.equals(_existingHomeTile)) {
          return new RoomOpenHelper.ValidationResult(false, "home_tile(com.syterel.com.android.migym.data.local.room.entity.HomeTile).\n"
                  + " Expected:\n" + _infoHomeTile + "\n"
                  + " Found:\n" + _existingHomeTile);
        }
        final HashMap<String, TableInfo.Column> _columnsMembershipCard = new HashMap<String, TableInfo.Column>(7);
        // unique_id is the key, TEXT and NOT NULL. The integer id on the next line has position 0,
        // so it is outside the key.
        _columnsMembershipCard.put("unique_id", new TableInfo.Column("unique_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembershipCard.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembershipCard.put("gym_id", new TableInfo.Column("gym_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // membership_card_number is NOT NULL and carries the unique index declared further down.
        _columnsMembershipCard.put("membership_card_number", new TableInfo.Column("membership_card_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembershipCard.put("membership_card_name", new TableInfo.Column("membership_card_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected default '0' keeps its quotes because the file reports the default as
        // written in the DDL. A migration that adds chain_id without DEFAULT '0' reads back a NULL
        // default and fails validation.
        _columnsMembershipCard.put("chain_id", new TableInfo.Column("chain_id", "TEXT", false, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        // is_active must likewise be NOT NULL with DEFAULT 1. These two defaults are checked only
        // because they are non-null here; columns with a null expected default ignore whatever
        // default the file has.
        _columnsMembershipCard.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMembershipCard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMembershipCard = new HashSet<TableInfo.Index>(1);
        // Expected index: unique, on membership_card_number, ascending. The name must match the
        // CREATE UNIQUE INDEX statement, and a non-unique or renamed index fails the check.
        _indicesMembershipCard.add(new TableInfo.Index("index_membership_card_membership_card_number", true, Arrays.asList("membership_card_number"), Arrays.asList("ASC")));
        final TableInfo _infoMembershipCard = new TableInfo("membership_card", _columnsMembershipCard, _foreignKeysMembershipCard, _indicesMembershipCard);
        final TableInfo _existingMembershipCard = TableInfo.read(_db, "membership_card");
        if (!_infoMembershipCard.equals(_existingMembershipCard)) {
          return new RoomOpenHelper.ValidationResult(false, "membership_card(com.syterel.com.android.migym.data.local.room.entity.MembershipCard).\n"
                  + " Expected:\n" + _infoMembershipCard + "\n"
                  + " Found:\n" + _existingMembershipCard);
        }
        // Twelve columns, capacity sized to match.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(12);
        // encrypted_auth_token is user's TEXT key and its only NOT NULL column.
        // member_contact_info has a column of the same name, but the empty foreign-key sets mean
        // no constraint links them.
        _columnsUser.put("encrypted_auth_token", new TableInfo.Column("encrypted_auth_token", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // active is a nullable INTEGER, unlike the NOT NULL integer columns of the other tables.
        _columnsUser.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("emails", new TableInfo.Column("emails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("date_of_birth", new TableInfo.Column("date_of_birth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("photo_url", new TableInfo.Column("photo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("membership_number", new TableInfo.Column("membership_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("membership_type", new TableInfo.Column("membership_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("member_status", new TableInfo.Column("member_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("membership_number_type", new TableInfo.Column("membership_number_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.syterel.com.android.migym.data.local.room.entity.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsNewsAndInfoCategory = new HashMap<String, TableInfo.Column>(7);
        _columnsNewsAndInfoCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsAndInfoCategory.put("gym_id", new TableInfo.Column("gym_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // category_id is NOT NULL though it is not a key; only id identifies the row.
        _columnsNewsAndInfoCategory.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsAndInfoCategory.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsAndInfoCategory.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsAndInfoCategory.put("is_category", new TableInfo.Column("is_category", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsAndInfoCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewsAndInfoCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewsAndInfoCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewsAndInfoCategory = new TableInfo("news_and_info_category", _columnsNewsAndInfoCategory, _foreignKeysNewsAndInfoCategory, _indicesNewsAndInfoCategory);
        final TableInfo _existingNewsAndInfoCategory = TableInfo.read(_db, "news_and_info_category");
        if (!_infoNewsAndInfoCategory.equals(_existingNewsAndInfoCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "news_and_info_category(com.syterel.com.android.migym.data.local.room.entity.NewsAndInfoCategory).\n"
                  + " Expected:\n" + _infoNewsAndInfoCategory + "\n"
                  + " Found:\n" + _existingNewsAndInfoCategory);
        }
        // notification: five columns, keyed by id, the rest nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(5);
        _columnsNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("gym_id", new TableInfo.Column("gym_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("chain_id", new TableInfo.Column("chain_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("send_date", new TableInfo.Column("send_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification = new TableInfo("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final TableInfo _existingNotification = TableInfo.read(_db, "notification");
        if (!_infoNotification.equals(_existingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "notification(com.syterel.com.android.migym.data.local.room.entity.Notification).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        final HashMap<String, TableInfo.Column> _columnsPhone = new HashMap<String, TableInfo.Column>(4);
        // gym_id comes first in the map, but position 0 puts it outside the key; the key is
        // phone_number at position 1.
        _columnsPhone.put("gym_id", new TableInfo.Column("gym_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhone.put("phone_number", new TableInfo.Column("phone_number", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhone.put("department_name", new TableInfo.Column("department_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhone.put("extension", new TableInfo.Column("extension", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhone = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhone = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhone = new TableInfo("phone", _columnsPhone, _foreignKeysPhone, _indicesPhone);
        final TableInfo _existingPhone = TableInfo.read(_db, "phone");
        if (!_infoPhone.equals(_existingPhone)) {
          return new RoomOpenHelper.ValidationResult(false, "phone(com.syterel.com.android.migym.data.local.room.entity.Phone).\n"
                  + " Expected:\n" + _infoPhone + "\n"
                  + " Found:\n" + _existingPhone);
        }
        final HashMap<String, TableInfo.Column> _columnsPromotion = new HashMap<String, TableInfo.Column>(9);
        _columnsPromotion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("gym_id", new TableInfo.Column("gym_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // end_date and start_date are INTEGER NOT NULL here, so storing them as TEXT in a
        // migration would change their affinity and fail.
        _columnsPromotion.put("end_date", new TableInfo.Column("end_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("chain_id", new TableInfo.Column("chain_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("social_share_url", new TableInfo.Column("social_share_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("start_date", new TableInfo.Column("start_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("target", new TableInfo.Column("target", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPromotion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPromotion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPromotion = new TableInfo("promotion", _columnsPromotion, _foreignKeysPromotion, _indicesPromotion);
        final TableInfo _existingPromotion = TableInfo.read(_db, "promotion");
        if (!_infoPromotion.equals(_existingPromotion)) {
          return new RoomOpenHelper.ValidationResult(false, "promotion(com.syterel.com.android.migym.data.local.room.entity.Promotion).\n"
                  + " Expected:\n" + _infoPromotion + "\n"
                  + " Found:\n" + _existingPromotion);
        }
        // application is validated and cleared like the other tables, so its columns must stay in
        // step with createAllTables too.
        final HashMap<String, TableInfo.Column> _columnsApplication = new HashMap<String, TableInfo.Column>(4);
        _columnsApplication.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplication.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplication.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplication.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApplication = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApplication = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApplication = new TableInfo("application", _columnsApplication, _foreignKeysApplication, _indicesApplication);
        final TableInfo _existingApplication = TableInfo.read(_db, "application");
        if (!_infoApplication.equals(_existingApplication)) {
          return new RoomOpenHelper.ValidationResult(false, "application(com.syterel.com.android.migym.data.local.room.entity.Application).\n"
                  + " Expected:\n" + _infoApplication + "\n"
                  + " Found:\n" + _existingApplication);
        }
        final HashMap<String, TableInfo.Column> _columnsMemberContactInfoSchema = new HashMap<String, TableInfo.Column>(3);
        // gym_id is the key of member_contact_info_schema, so there is at most one schema row per
        // gym.
        _columnsMemberContactInfoSchema.put("gym_id", new TableInfo.Column("gym_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberContactInfoSchema.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberContactInfoSchema.put("groups", new TableInfo.Column("groups", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMemberContactInfoSchema = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMemberContactInfoSchema = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMemberContactInfoSchema = new TableInfo("member_contact_info_schema", _columnsMemberContactInfoSchema, _foreignKeysMemberContactInfoSchema, _indicesMemberContactInfoSchema);
        final TableInfo _existingMemberContactInfoSchema = TableInfo.read(_db, "member_contact_info_schema");
        if (!_infoMemberContactInfoSchema.equals(_existingMemberContactInfoSchema)) {
          return new RoomOpenHelper.ValidationResult(false, "member_contact_info_schema(com.syterel.com.android.migym.data.local.room.entity.MemberContactInfoSchema).\n"
                  + " Expected:\n" + _infoMemberContactInfoSchema + "\n"
                  + " Found:\n" + _existingMemberContactInfoSchema);
        }
        // Besides membership_card, the only table with an expected index.
        final HashMap<String, TableInfo.Column> _columnsMemberContactInfo = new HashMap<String, TableInfo.Column>(4);
        // The AUTOINCREMENT id appears only as INTEGER at position 1; validation cannot see the
        // AUTOINCREMENT keyword.
        _columnsMemberContactInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable, even though it is part of the unique index below.
        _columnsMemberContactInfo.put("encrypted_auth_token", new TableInfo.Column("encrypted_auth_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberContactInfo.put("field_id", new TableInfo.Column("field_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberContactInfo.put("field_value", new TableInfo.Column("field_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMemberContactInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMemberContactInfo = new HashSet<TableInfo.Index>(1);
        // Composite unique index over the token, then field_id, both ascending. The column list is
        // ordered, so an index on (field_id, encrypted_auth_token) does not match.
        _indicesMemberContactInfo.add(new TableInfo.Index("index_member_contact_info_encrypted_auth_token_field_id", true, Arrays.asList("encrypted_auth_token","field_id"), Arrays.asList("ASC","ASC")));
        final TableInfo _infoMemberContactInfo = new TableInfo("member_contact_info", _columnsMemberContactInfo, _foreignKeysMemberContactInfo, _indicesMemberContactInfo);
        final TableInfo _existingMemberContactInfo = TableInfo.read(_db, "member_contact_info");
        if (!_infoMemberContactInfo.equals(_existingMemberContactInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "member_contact_info(com.syterel.com.android.migym.data.local.room.entity.MemberContactInfo).\n"
                  + " Expected:\n" + _infoMemberContactInfo + "\n"
                  + " Found:\n" + _existingMemberContactInfo);
        }
        // Reached only when all seventeen tables matched; a valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "02d50e8b7912fdef1a1ca185af2d4337", "0eba2d64d399bdc2a943027aaee35f91");
    // The helper configuration carries only the context, the file name and the callback. With the
    // framework helper, a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder, so the SQLite implementation behind this database can be
    // swapped without changing this class. With the framework factory, the file is opened when a
    // connection is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Creates the tracker that tells observers registered on these table names which tables changed
  // after a write.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty shadow map: no listed table is the content table of a full-text index, so each
    // observed name maps only to itself.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty view map: the schema defines no views whose reads depend on underlying tables.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Every entity table must be listed here. Observing a name that is not given makes the tracker
    // throw, and a table left out would never report its changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "article","book_it","chain_feature","event","free_trial_pass","gym","home_screen_image","home_tile","membership_card","user","news_and_info_category","notification","phone","promotion","application","member_contact_info_schema","member_contact_info");
  }

  // Deletes every row of every entity table in one transaction, keeping the schema and the stored
  // identity hash, then compacts the file. Observers of the cleared tables are notified after the
  // transaction ends.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes and VACUUM can take long on a large file.
    super.assertNotMainThread();
    // Takes the writable connection directly, because the DELETE, checkpoint and VACUUM statements
    // are issued on it rather than through a DAO.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // RoomDatabase.beginTransaction also syncs the invalidation tracker's triggers before
      // writing, which a bare connection transaction would skip.
      super.beginTransaction();
      // The seventeen deletes share one transaction, so a failure part way leaves every table as
      // it was.
      _db.execSQL("DELETE FROM `article`");
      _db.execSQL("DELETE FROM `book_it`");
      _db.execSQL("DELETE FROM `chain_feature`");
      _db.execSQL("DELETE FROM `event`");
      _db.execSQL("DELETE FROM `free_trial_pass`");
      _db.execSQL("DELETE FROM `gym`");
      _db.execSQL("DELETE FROM `home_screen_image`");
      // DELETE keeps the AUTOINCREMENT counters of home_tile and member_contact_info in
      // sqlite_sequence, so ids written after clearing continue above the old maximum.
      _db.execSQL("DELETE FROM `home_tile`");
      _db.execSQL("DELETE FROM `membership_card`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `news_and_info_category`");
      _db.execSQL("DELETE FROM `notification`");
      _db.execSQL("DELETE FROM `phone`");
      _db.execSQL("DELETE FROM `promotion`");
      _db.execSQL("DELETE FROM `application`");
      _db.execSQL("DELETE FROM `member_contact_info_schema`");
      _db.execSQL("DELETE FROM `member_contact_info`");
      // Marks success only after all deletes; an exception before this point makes endTransaction
      // roll back.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction in finally, so a failed delete never leaves it open. When no outer
      // transaction remains, RoomDatabase then has the tracker report the changed tables.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. This check is false only when the caller had
      // opened an outer transaction, and then the file is not compacted.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the space freed by the deletes is returned to the file system.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converter classes its implementation needs. Room uses this
  // map during initialisation to check the converters supplied to the builder, and fails when a
  // required one is missing.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each list comes from a static method on the DAO implementation, so the required converters
    // are decided by that class.
    _typeConvertersMap.put(ArticleDao.class, ArticleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookItDao.class, BookItDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChainFeatureDao.class, ChainFeatureDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventDao.class, EventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteDao.class, FavoriteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FreeTrialPassDao.class, FreeTrialPassDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GymDao.class, GymDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HomeScreenImageDao.class, HomeScreenImageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HomeTileDao.class, HomeTileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MembershipCardDao.class, MembershipCardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewsAndInfoDao.class, NewsAndInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GymContactNumbersDao.class, GymContactNumbersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PromotionDao.class, PromotionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MemberContactInfoSchemaDao.class, MemberContactInfoSchemaDao_Impl.getRequiredConverters());
    // All seventeen DAO accessors have an entry, so a new DAO needs both an accessor and a line
    // here.
    _typeConvertersMap.put(MemberContactInfoDao.class, MemberContactInfoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are required, so none need registering on the builder.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so every version upgrade must come from migrations added to the builder
  // or from destructive fallback through dropAllTables.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Returns the single ArticleDao for this database, building it on first use with double-checked
  // locking.
  @Override
  public ArticleDao articleDao() {
    // Fast path without locking: once the volatile field is set, every later call returns the same
    // instance.
    if (_articleDao != null) {
      return _articleDao;
    } else {
      // All seventeen accessors lock on this database, so only first calls contend.
      synchronized(this) {
        // Checked again under the lock, because another thread may have built the DAO between the
        // first check and acquiring the lock. Without this check two instances could be created
        // and one of them lost.
        if(_articleDao == null) {
          // The DAO receives this database, through which it reaches the open connection and the
          // invalidation tracker.
          _articleDao = new ArticleDao_Impl(this);
        }
        // Returned inside the synchronized block, so the value read is the one just published.
        return _articleDao;
      }
    }
  }

  // Same double-checked scheme as articleDao; the BookItDao built here lives as long as this
  // database object.
  @Override
  public BookItDao bookItDao() {
    if (_bookItDao != null) {
      return _bookItDao;
    } else {
      synchronized(this) {
        if(_bookItDao == null) {
          _bookItDao = new BookItDao_Impl(this);
        }
        return _bookItDao;
      }
    }
  }

  // Creating the database object does not construct ChainFeatureDao; that cost is paid on the
  // first call.
  @Override
  public ChainFeatureDao chainFeatureDao() {
    if (_chainFeatureDao != null) {
      return _chainFeatureDao;
    } else {
      synchronized(this) {
        if(_chainFeatureDao == null) {
          _chainFeatureDao = new ChainFeatureDao_Impl(this);
        }
        return _chainFeatureDao;
      }
    }
  }

  // EventDao uses the same scheme; on later calls the only cost is the volatile read at the top.
  @Override
  public EventDao eventDao() {
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }

  // FavoriteDao is built on demand under the same lock, and the accessor never returns null.
  @Override
  public FavoriteDao favoriteDao() {
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteDao_Impl(this);
        }
        return _favoriteDao;
      }
    }
  }

  // The first caller constructs FreeTrialPassDao under the lock; concurrent first callers wait and
  // then receive that instance.
  @Override
  public FreeTrialPassDao freeTrialPassDao() {
    if (_freeTrialPassDao != null) {
      return _freeTrialPassDao;
    } else {
      synchronized(this) {
        if(_freeTrialPassDao == null) {
          _freeTrialPassDao = new FreeTrialPassDao_Impl(this);
        }
        return _freeTrialPassDao;
      }
    }
  }

  // GymDao is cached in _gymDao, which only this method writes.
  @Override
  public GymDao gymDao() {
    if (_gymDao != null) {
      return _gymDao;
    } else {
      synchronized(this) {
        if(_gymDao == null) {
          _gymDao = new GymDao_Impl(this);
        }
        return _gymDao;
      }
    }
  }

  // HomeScreenImageDao is created with this database as its argument, like every DAO here.
  @Override
  public HomeScreenImageDao homeScreenImageDao() {
    if (_homeScreenImageDao != null) {
      return _homeScreenImageDao;
    } else {
      synchronized(this) {
        if(_homeScreenImageDao == null) {
          _homeScreenImageDao = new HomeScreenImageDao_Impl(this);
        }
        return _homeScreenImageDao;
      }
    }
  }

  // HomeTileDao: after the first call, the outer null check avoids taking the shared lock.
  @Override
  public HomeTileDao homeTileDao() {
    if (_homeTileDao != null) {
      return _homeTileDao;
    } else {
      synchronized(this) {
        if(_homeTileDao == null) {
          _homeTileDao = new HomeTileDao_Impl(this);
        }
        return _homeTileDao;
      }
    }
  }

  // MembershipCardDao is built once, and callers on any thread receive the same object.
  @Override
  public MembershipCardDao membershipCardDao() {
    if (_membershipCardDao != null) {
      return _membershipCardDao;
    } else {
      synchronized(this) {
        if(_membershipCardDao == null) {
          _membershipCardDao = new MembershipCardDao_Impl(this);
        }
        return _membershipCardDao;
      }
    }
  }

  // Named memberDataDao but caches into _userDao and returns a UserDao_Impl. Callers must use this
  // name, as no accessor here is named after UserDao.
  @Override
  public UserDao memberDataDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // NewsAndInfoDao: the same lazy, locked creation.
  @Override
  public NewsAndInfoDao newsAndInfoDao() {
    if (_newsAndInfoDao != null) {
      return _newsAndInfoDao;
    } else {
      synchronized(this) {
        if(_newsAndInfoDao == null) {
          _newsAndInfoDao = new NewsAndInfoDao_Impl(this);
        }
        return _newsAndInfoDao;
      }
    }
  }

  // NotificationDao: the volatile field ensures a second thread never sees a partly constructed
  // instance.
  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  // GymContactNumbersDao is built lazily like the rest.
  @Override
  public GymContactNumbersDao gymContactNumbersDao() {
    if (_gymContactNumbersDao != null) {
      return _gymContactNumbersDao;
    } else {
      synchronized(this) {
        if(_gymContactNumbersDao == null) {
          _gymContactNumbersDao = new GymContactNumbersDao_Impl(this);
        }
        return _gymContactNumbersDao;
      }
    }
  }

  // PromotionDao: a single instance per database object.
  @Override
  public PromotionDao promotionDao() {
    if (_promotionDao != null) {
      return _promotionDao;
    } else {
      synchronized(this) {
        if(_promotionDao == null) {
          _promotionDao = new PromotionDao_Impl(this);
        }
        return _promotionDao;
      }
    }
  }

  // MemberContactInfoSchemaDao uses the same double-checked creation.
  @Override
  public MemberContactInfoSchemaDao memberContactInfoSchemaDao() {
    if (_memberContactInfoSchemaDao != null) {
      return _memberContactInfoSchemaDao;
    } else {
      synchronized(this) {
        if(_memberContactInfoSchemaDao == null) {
          _memberContactInfoSchemaDao = new MemberContactInfoSchemaDao_Impl(this);
        }
        return _memberContactInfoSchemaDao;
      }
    }
  }

  // MemberContactInfoDao follows the same scheme. Adding a DAO means a field, an accessor like
  // this one and an entry in getRequiredTypeConverters.
  @Override
  public MemberContactInfoDao memberContactInfoDao() {
    if (_memberContactInfoDao != null) {
      return _memberContactInfoDao;
    } else {
      synchronized(this) {
        if(_memberContactInfoDao == null) {
          _memberContactInfoDao = new MemberContactInfoDao_Impl(this);
        }
        return _memberContactInfoDao;
      }
    }
  }
}
