/*
 * Names nine R.layout ids in camelCase, each the resource name with its underscores dropped and
 * the next letter raised, as guidelineImageText for guideline_image_text.
 */
package resources;

import reg.jaldavex.sport.R;

/**
 * Holder of the layout resource ids that the code reads under readable names.
 */
public final class Layouts {
    /**
     * Private and empty, so no instance can be created; the fields are read statically.
     */
    private Layouts() {
    }

    public static final int action = R.layout.action;
    public static final int actionCard = R.layout.action_card;
    public static final int guidelineButtons = R.layout.guideline_buttons;
    public static final int guidelineImageText = R.layout.guideline_image_text;
    public static final int particles = R.layout.particles;
    public static final int roundedAction = R.layout.rounded_action;
    public static final int roundedButtonContent = R.layout.rounded_button_content;
    public static final int textField = R.layout.text_field;
    public static final int textImage = R.layout.text_image;
}
