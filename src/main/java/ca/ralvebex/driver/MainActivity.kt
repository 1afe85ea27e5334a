package ca.ralvebex.driver

import android.app.Activity

/** The launcher activity. */
class MainActivity : Activity()
