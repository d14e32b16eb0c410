package repository

/**
 * First constructor argument of RemindersViewModel, provided by Koin (ReminderModule); the view
 * model uses no member of it.
 */
class RepositoryProvider
