package castmapping;

import com.garreno.app.utils.cast.CastPlayStatus;

/**
 * The when-mapping table of the cast dialog's switch over CastPlayStatus: by ordinal, the case it
 * takes (1 = nothing to play, 2 = not connected, 3 = playing).
 */
public final class CastStatusCases {
    private CastStatusCases() {}

    public static final int[] $SwitchMap$com$edm$app$utils$cast$CastPlayStatus = new int[CastPlayStatus.values().length];

    static {
        $SwitchMap$com$edm$app$utils$cast$CastPlayStatus[CastPlayStatus.NO_MEDIA.ordinal()] = 1;
        $SwitchMap$com$edm$app$utils$cast$CastPlayStatus[CastPlayStatus.NOT_CONNECTED.ordinal()] = 2;
        $SwitchMap$com$edm$app$utils$cast$CastPlayStatus[CastPlayStatus.SUCCESS.ordinal()] = 3;
    }
}
