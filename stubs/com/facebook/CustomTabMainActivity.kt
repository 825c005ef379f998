// Stand-in for Facebook Login's custom-tab host activity (X: URL extra name, Z: refresh action).
package com.facebook

import android.app.Activity

class CustomTabMainActivity : Activity() {
    companion object {
        @JvmField val X = "CustomTabMainActivity.extra_url"
        @JvmField val Z = "CustomTabMainActivity.action_refresh"
    }
}
