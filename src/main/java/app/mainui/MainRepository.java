package app.mainui;

/**
 * Injected into MainActivity by Koin (ReminderModule); MainActivity uses no member of it.
 */
public final class MainRepository {
}
