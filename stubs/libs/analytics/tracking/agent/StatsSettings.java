// Stand-in for the analytics service's settings: a plain stand-in; nothing is ever sent.
package analytics.tracking.agent;

public class StatsSettings {

    public static void setEnabled(boolean enabled) {
    }
}
