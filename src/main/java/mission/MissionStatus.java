/*
 * Two mission statuses, each mapped to an uppercase string value returned by getValue.
 */
package mission;

public enum MissionStatus {
    Succeeded("SUCCEEDED"),
    Finished("FINISHED");
    
    private final String value;
    
    MissionStatus(String value) {
        this.value = value;
    }
    
    public final String getValue() {
        return this.value;
    }
}
