/*
 * Holds the agent name of a conference-join event; Gson fills it from the JSON key "name", and
 * TYPE holds the event's type string.
 */
package conference.events;

import com.google.gson.annotations.SerializedName;

public class AgentJoinedConferenceEvent {

  public static final String TYPE = "AgentJoinedConference";

  @SerializedName("name")
  private String mAgentName;

  public AgentJoinedConferenceEvent(String name) {
    mAgentName = name;
  }

  public String getAgentName() {
    return mAgentName;
  }
}
