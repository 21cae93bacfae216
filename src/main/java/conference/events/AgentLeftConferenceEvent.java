/*
 * Holds the agent name of a conference-leave event; Gson fills it from the JSON key "name", and
 * TYPE holds the event's type string.
 */
package conference.events;

import com.google.gson.annotations.SerializedName;

public class AgentLeftConferenceEvent {

  public static final String TYPE = "AgentLeftConference";

  @SerializedName("name")
  private String mAgentName;

  public AgentLeftConferenceEvent(String name) {
    mAgentName = name;
  }

  public String getAgentName() {
    return mAgentName;
  }
}
