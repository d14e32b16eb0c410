package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medicines;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * No-op callback passed to showInterAd from showAdIfReady. It only returns Unit.
 */
public final class MedicinesThirdAdCallback extends Lambda implements Function0 {
    public static final MedicinesThirdAdCallback INSTANCE = new MedicinesThirdAdCallback();

    public MedicinesThirdAdCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
