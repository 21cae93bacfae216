// Stand-in for the Salesforce Service Chat SDK (com.salesforce.android; not served by Maven Central).
package com.salesforce.android.chat.core.model;

/** Whether agents are there to take a chat, and how long the wait is. */
public interface AvailabilityState {
    Status getStatus();

    Integer getEstimatedWaitTime();

    String getLiveAgentPod();

    enum Status {
        AgentsAvailable,
        NoAgentsAvailable,
        Unknown
    }
}
