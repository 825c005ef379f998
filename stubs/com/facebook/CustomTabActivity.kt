// Stand-in for Facebook Login's custom-tab redirect activity.
package com.facebook

import android.app.Activity

class CustomTabActivity : Activity()
