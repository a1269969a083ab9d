/*
 * Relays selected doctor view models through one shared PublishSubject: setDoctorViewModel pushes
 * a value, and subscribers to the observable receive it. Values pushed before a subscriber arrives
 * are not replayed to it.
 */
package com.rennero.library.customer.customermaster.models;

import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DoctorViewModel;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxDoctor {
    private static RxDoctor instance;
    private PublishSubject<DoctorViewModel> doctorViewModel;

    public RxDoctor() {
        doctorViewModel = PublishSubject.create();
    }

    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     */
    public static RxDoctor instanceOf() {
        if (instance == null) {
            instance = new RxDoctor();
        }
        return instance;
    }

    public void setDoctorViewModel(DoctorViewModel doctorViewModel) {
        this.doctorViewModel.onNext(doctorViewModel);
    }

    public Observable<DoctorViewModel> getDoctorViewModelObservable() {
        return doctorViewModel;
    }

}
