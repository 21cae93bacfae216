/*
 * Exposes layout resource ids from the generated R.layout class as static final ints under the
 * names the mission code reads. Each field copies one R.layout id when the class loads, and the
 * class holds no other state.
 */
package com.jaldavex.mission;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class MissionLayouts {
    /**
     * Private and empty, so the class cannot be instantiated from outside and is used only through
     * its static fields.
     */
    private MissionLayouts() {
    }

    /**
     * Field names follow no single rule: ITEM_FINISHED is upper case,
     * accountActivationReadyToClaim is camel case for account_activation_ready_to_claim, and
     * m_item keeps the snake case of its resource, so when renaming, look a layout up by its R
     * name.
     */
    public static final int ITEM_FINISHED = R.layout.item_finished;
    public static final int accountActivationReadyToClaim = R.layout.account_activation_ready_to_claim;
    public static final int accountActivationStarted = R.layout.account_activation_started;
    public static final int chrono_conditions = R.layout.chrono_conditions;
    public static final int m_item = R.layout.m_item;
    public static final int m_list_empty_item = R.layout.m_list_empty_item;
    public static final int master_child_item_finished = R.layout.master_child_item_finished;
    public static final int master_child_item_ongoing = R.layout.master_child_item_ongoing;
    public static final int master_header_item_ongoing = R.layout.master_header_item_ongoing;
    /**
     * missionAction through missionWeb each map to the snake-case mission_* file made of the same
     * words, so missionTncDialog reads mission_tnc_dialog.
     */
    public static final int missionAction = R.layout.mission_action;
    public static final int missionBanners = R.layout.mission_banners;
    public static final int missionChrono = R.layout.mission_chrono;
    public static final int missionDetail = R.layout.mission_detail;
    public static final int missionItemExpired = R.layout.mission_item_expired;
    public static final int missionItemLarge = R.layout.mission_item_large;
    public static final int missionList = R.layout.mission_list;
    public static final int missionListTab = R.layout.mission_list_tab;
    public static final int missionRule = R.layout.mission_rule;
    public static final int missionRules = R.layout.mission_rules;
    public static final int missionSummary = R.layout.mission_summary;
    public static final int missionTncDialog = R.layout.mission_tnc_dialog;
    public static final int missionWeb = R.layout.mission_web;
    public static final int mission_date = R.layout.mission_date;
    public static final int mission_icon_text = R.layout.mission_icon_text;
    public static final int mission_onboarding_stepper_buttons = R.layout.mission_onboarding_stepper_buttons;
    public static final int mission_onboarding_stepper_guideline = R.layout.mission_onboarding_stepper_guideline;
    public static final int mission_onboarding_stepper_progress = R.layout.mission_onboarding_stepper_progress;
    public static final int mission_onboarding_stepper_second = R.layout.mission_onboarding_stepper_second;
    public static final int mission_onboarding_stepper_text = R.layout.mission_onboarding_stepper_text;
    public static final int mission_progress = R.layout.mission_progress;
    public static final int quadrilateralItem = R.layout.quadrilateral_item;
    /**
     * The three valnofen_item_* layouts are separate resources from the master_* and item_finished
     * ones, so editing one file leaves the others unchanged.
     */
    public static final int valnofen_item_expired = R.layout.valnofen_item_expired;
    public static final int valnofen_item_finished = R.layout.valnofen_item_finished;
    public static final int valnofen_item_ongoing = R.layout.valnofen_item_ongoing;
}
