package app.session;

import kotlinjvm.Intrinsics;
import textutil.StringBuilders;

/**
 * A source that reports whether it is enabled and is handed session details.
 */
public interface SessionSource {

    enum SessionType {
        CRASHLYTICS,
        PERFORMANCE,
        MATT_SAYS_HI;

        SessionType() {
        }
    }

    boolean isEnabled();

    void setSessionDetails(SessionDetails sessionDetails);

    /**
     * Compared and hashed on sessionId alone. toString gives SessionDetails(sessionId=...).
     */
    final class SessionDetails {
        public final String sessionId;

        public SessionDetails(String sessionId) {
            Intrinsics.f(sessionId, "sessionId");
            this.sessionId = sessionId;
        }

        @Override
        public String toString() {
            return StringBuilders.appendAndBuild(new StringBuilder("SessionDetails(sessionId="), this.sessionId, ')');
        }

        @Override
        public int hashCode() {
            return this.sessionId.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof SessionDetails)) {
                    return false;
                }
                if (!Intrinsics.a(this.sessionId, ((SessionDetails) obj).sessionId)) {
                    return false;
                }
            }
            return true;
        }
    }
}
