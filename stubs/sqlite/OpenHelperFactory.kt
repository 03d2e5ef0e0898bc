// androidx.sqlite's open-helper types under invented names.
package sqlite

import androidx.sqlite.db.SupportSQLiteOpenHelper

typealias OpenHelperFactory = SupportSQLiteOpenHelper.Factory
typealias OpenHelper = SupportSQLiteOpenHelper
typealias HelperConfiguration = SupportSQLiteOpenHelper.Configuration
