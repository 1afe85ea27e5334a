package ca.ralvebex.driver

import android.app.Application

/** The application: the process-wide object that the launcher starts first. */
class DriverApp : Application()
