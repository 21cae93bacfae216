package conference.events;

import g00.c_2;

/**
 * Event payload holding one agent name; TYPE is this event's fixed tag string.
 */
public class AgentLeftConferenceEvent {

  public static final String TYPE = "AgentLeftConference";

  @c_2("name")
  private String mAgentName;

  public AgentLeftConferenceEvent(String name) {
    mAgentName = name;
  }

  public String getAgentName() {
    return mAgentName;
  }
}
