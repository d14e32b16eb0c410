/*
 * Declares a source that reports whether it is enabled and accepts the details of a session.
 * SessionDetails carries only a session id, and its equals, hashCode and toString all derive from
 * that id, so two details with equal ids are interchangeable, for example as map keys.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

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

    final class SessionDetails {
        public final String sessionId;

        public SessionDetails(String sessionId) {
            // A null id is rejected here, which lets hashCode call sessionId.hashCode without a
            // null check.
            Intrinsics.checkNotNullParameter(sessionId, "sessionId");
            this.sessionId = sessionId;
        }

        @Override
        public String toString() {
            return "SessionDetails(sessionId=" + this.sessionId + ')';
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
                if (!Intrinsics.areEqual(this.sessionId, ((SessionDetails) obj).sessionId)) {
                    return false;
                }
            }
            return true;
        }
    }
}
