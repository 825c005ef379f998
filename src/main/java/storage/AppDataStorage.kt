package storage

import android.content.Context
import android.content.SharedPreferences
import auth.AccessTokenProvider

/** App flags and counters (first_start, choice_main_goals, free attempts...) in the app's SharedPreferences. */
class AppDataStorage(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences(AccessTokenProvider.PREFS_NAME, Context.MODE_PRIVATE)
    val preferences: SharedPreferences get() = prefs
}
