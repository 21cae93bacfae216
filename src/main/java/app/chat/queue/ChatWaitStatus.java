package app.chat.queue;

import com.salesforce.android.chat.core.model.b_2;

/**
 * Fields are assigned once and returned exactly as given. A null estimated wait time or pod is
 * passed through, never replaced by a default.
 */
public class ChatWaitStatus implements b_2 {
    private final b_2.a_2 mStatus;
    private final String mLiveAgentPod;
    private final Integer mEstimatedWaitTime;

    public ChatWaitStatus(b_2.a_2 status,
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
    public b_2.a_2 getStatus() {
        return mStatus;
    }
}
