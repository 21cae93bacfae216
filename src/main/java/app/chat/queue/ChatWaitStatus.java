/*
 * Holds the chat availability status, live agent pod and estimated wait time given to the
 * constructor in final fields, and returns each unchanged from its getter.
 */
package app.chat.queue;

import com.salesforce.android.chat.core.model.AvailabilityState;

public class ChatWaitStatus implements AvailabilityState {
    private final AvailabilityState.Status mStatus;
    private final String mLiveAgentPod;
    /**
     * Boxed Integer, so a null given to the constructor comes back as null.
     */
    private final Integer mEstimatedWaitTime;

    public ChatWaitStatus(AvailabilityState.Status status,
                          String liveAgentPod,
                          Integer estimatedWaitTime) {
        mStatus = status;
        mLiveAgentPod = liveAgentPod;
        mEstimatedWaitTime = estimatedWaitTime;
    }

    @Override
    public Integer getEstimatedWaitTime() {
        return mEstimatedWaitTime;
    }

    @Override
    public String getLiveAgentPod() {
        return mLiveAgentPod;
    }

    @Override
    public AvailabilityState.Status getStatus() {
        return mStatus;
    }
}
