/*
 * Lists regulators, each holding a fixed int from 0 to 12. Each value equals the constant's
 * position in the declaration, so getValue matches ordinal() for every constant.
 */
package legal;

public enum Regulator {
    FORBIDDEN(0),
    MALTA_GAMING_AUTHORITY(1),
    ANJ(2),
    AAMS4(3),
    GAMBLING_COMMISSION(4),
    INSPEC_GERAL_JOGOS(5),
    HELLENIC_GAMING_COM(6),
    POLSKA_REGULACJA(7),
    BELGIUM_REGULATION(8),
    BACKUP_REGULATION(9),
    HMDIS(10),
    READ_ONLY_REGULATION(11),
    SWEDISH_GAMBLING_AUT(12);

    private final int value;

    Regulator(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
