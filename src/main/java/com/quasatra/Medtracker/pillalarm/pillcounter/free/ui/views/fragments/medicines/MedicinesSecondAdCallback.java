package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medicines;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * No-op callback passed to showInterAd from showAdIfReady. It only returns Unit.
 */
public final class MedicinesSecondAdCallback extends Lambda implements Function0 {
    public static final MedicinesSecondAdCallback INSTANCE = new MedicinesSecondAdCallback();

    public MedicinesSecondAdCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
