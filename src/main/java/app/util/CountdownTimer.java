/*
 * Tracks a wall-clock deadline: restartWith sets it, and isExpired and remaining read it. A new
 * timer's deadline is its creation time, so it counts as expired once the clock moves past that
 * moment.
 */
package app.util;

import java.time.Duration;
import java.time.LocalDateTime;

public class CountdownTimer {
    private LocalDateTime expiresAt;

    public CountdownTimer() {
        this.expiresAt = LocalDateTime.now();
    }

    public boolean isExpired() {
        return LocalDateTime.now().isAfter(expiresAt);
    }

    public Duration remaining() {
        Duration remaining = Duration.between(LocalDateTime.now(), expiresAt);
        // Past the deadline, the negative gap is clamped to zero.
        if (remaining.isNegative()) {
            remaining = Duration.ZERO;
        }
        return remaining;
    }

    public void restartWith(Duration duration) {
        // Only whole seconds are used, because getSeconds drops the nanoseconds; 1.9 s becomes 1
        // s.
        expiresAt = LocalDateTime.now().plusSeconds(duration.getSeconds());
    }
}
