package missionanalytics;

public interface MissionAnalytics {}
