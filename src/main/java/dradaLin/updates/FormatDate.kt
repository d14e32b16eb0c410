package dradaLin.updates

import app.ui.listeners.AlertDialogs

/**
 * The date text of a millisecond time, as AlertDialogs.formatDate gives it.
 */
fun Long.formatDate(): String = AlertDialogs.formatDate(this)
