/*
 * Assembles the data map for the tender (payment) screen and keeps a bundle of extra tender
 * options. The constructor takes its repositories and ConfigurationFactory from the DomainContext
 * of the shared AppContext. cartMode, "Sales" by default, chooses between account-receipt payment
 * data and sales payment data, which adds loyalty, coupons, vendors and service charges.
 * getPaymentsData sets that mode on the payments repository before it builds the map.
 * extraPaymentBundle holds the payment groups to remove and an excess-tender block flag;
 * getExtraData and hasPayments read it, and resetExtraPaymentBundle clears it.
 */
package com.rennero.commonclient.helpers;

import android.content.Context;
import android.util.Pair;

import com.rennero.androiddomain.DomainContext;
import com.rennero.androiddomain.billingmappers.PaymentMapper;
import com.rennero.androiddomain.config.ConfigurationFactory;
import com.rennero.androiddomain.repository.AccountsPaymentGroupRepository;
import com.rennero.androiddomain.repository.AccountsPaymentRepository;
import com.rennero.androiddomain.repository.BanksRepository;
import com.rennero.androiddomain.repository.LoyaltyProgramRepository;
import com.rennero.androiddomain.repository.PaymentGroupRepository;
import com.rennero.androiddomain.repository.PaymentTerminalRepository;
import com.rennero.androiddomain.repository.PaymentsRepository;
import com.rennero.androiddomain.repository.ServiceChargesRepository;
import com.rennero.commonclient.AppContext;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.AccountPayment;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.AccountPaymentGroup;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.LoyaltyProgram;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Payment;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PaymentGroup;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PaymentVendor;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ServiceCharge;
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.Configuration;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ConfigurationViewModel;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel;

import io.realm.Case;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class TenderHelper {

    private final Context context;
    private final DomainContext domainContext;
    private final Realm realm;
    /**
     * Filled only by getPaymentsData on the sales path. getActiveVendors iterates it, so it must
     * be called after that path has run.
     */
    private List<Payment> activePayments;
    private List<AccountPayment> activeAccountsPayment;
    private List<ServiceCharge> serviceCharges;
    private ConfigurationFactory configurationFactory;
    private PaymentGroupRepository paymentGroupRepository;
    private AccountsPaymentRepository accountsPaymentRepository;
    private AccountsPaymentGroupRepository accountsPaymentGroupRepository;
    private PaymentsRepository paymentsRepository;
    private PaymentTerminalRepository paymentTerminalRepository;
    private BanksRepository banksRepository;
    private ServiceChargesRepository serviceChargesRepository;
    private LoyaltyProgramRepository loyaltyProgramRepository;
    private List<LoyaltyProgram> loyaltyPrograms;
    /**
     * Only the exact, case-sensitive string "Receipts" selects the account-payment path. Any other
     * value takes the sales path.
     */
    private String cartMode = "Sales";
    /**
     * Keys used in this class are "PAYMENTS_TO_BE_REMOVED" (a Set of group names) and
     * "BLOCK_EXCESS_TENDER" (a Pair of flag and message).
     */
    private HashMap<String, Object> extraPaymentBundle = new HashMap<>();
    private final AppContext appContext;

    public TenderHelper(Context context){

        this.context = context;
        appContext = AppContext.instance(context);
        domainContext = appContext.domainContext();
        realm = RealmManager.getRealmInstance();
        configurationFactory = domainContext.configurationFactory();
        paymentGroupRepository = domainContext.paymentGroupRepository();
        accountsPaymentRepository = domainContext.accountsPaymentRepository();
        accountsPaymentGroupRepository = domainContext.accountsPaymentGroupRepository();
        paymentsRepository = domainContext.paymentsRepository();
        paymentTerminalRepository = domainContext.paymentTerminalRepository();
        banksRepository = domainContext.banksRepository();
        serviceChargesRepository = domainContext.serviceChargesRepository();
        loyaltyProgramRepository = domainContext.loyaltyProgramRepository();
    }

    public HashMap<String, Object> getPaymentsData(ArrayList<HashMap<String, Object>> loyaltyPoints,
                                                   CustomerViewModel selectedCustomer){
        // The mode is set on the repository before any of the queries below read from it.
        paymentsRepository.setCartMode(cartMode);
        HashMap<String,Object> map = new HashMap<>();
        if(cartMode.equals("Receipts")) {
            List<AccountPaymentGroup> paymentGroups = getActiveAccountsPaymentGroups();
            activeAccountsPayment = accountsPaymentRepository.getActiveAccountsPayments();
            // In receipts mode, payment types and groups come from the account-payment
            // repositories and use the account mappers.
            map.put("paymentTypes", PaymentMapper.INSTANCE.fromAccountsPaymentsList(activeAccountsPayment));
            map.put("PaymentGroups", PaymentMapper.INSTANCE.fromAccountsPaymentGroupsList(paymentGroups));
            // An empty vendor list keeps the "vendors" key present in receipts mode too.
            map.put("vendors", new ArrayList<>());
        } else {
            List<PaymentGroup> paymentGroups = getActivePaymentGroups();
            // Must be assigned before getActiveVendors is called a few lines below, because that
            // method reads this field.
            activePayments = paymentsRepository.getActivePayments();
            serviceCharges = serviceChargesRepository.findAll();
            loyaltyPrograms = loyaltyProgramRepository.getAllLoyaltyPrograms();
            map.put("paymentTypes", PaymentMapper.INSTANCE.fromPaymentsList(activePayments, paymentTerminalRepository));
            map.put("PaymentGroups", PaymentMapper.INSTANCE.fromPaymentGroupsList(paymentGroups));
            map.put("LoyaltyPoints",PaymentMapper.INSTANCE.fromLoyaltyPointList(loyaltyPoints));
            map.put("LoyaltyProgram",PaymentMapper.INSTANCE.fromLoyaltyProgramList(loyaltyPrograms));
            map.put("CouponMaster", PaymentMapper.INSTANCE.
                    fromCouponMasterList(domainContext.paymentsRepository().getActiveCouponMasters()));
            // Vendors are derived from the payments loaded just above, not from a separate vendor
            // query.
            map.put("vendors", PaymentMapper.INSTANCE.fromPaymentVendorsList(getActiveVendors()));
            map.put("ServiceCharge", PaymentMapper.INSTANCE.fromServiceChargesList(serviceCharges));
        }
        // The keys from here down are added in both modes.
        map.put("banks", PaymentMapper.INSTANCE.fromBanksList(banksRepository.findBanks()));
        map.put("language", PaymentMapper.INSTANCE.languageString(domainContext));
        map.put("configurations", getConfigurations());
        map.put("additionalParameters",additionalParameters());
        map.put("customerDetails", PaymentMapper.INSTANCE.mapCustomDetails(selectedCustomer));
        return map;
    }

    public ArrayList<Configuration> getConfigurations() {
        // Combines the fixed tag list, resolved to view models, with the shared-preference key
        // list from getSharedPrefs.
        return PaymentMapper.INSTANCE.fromConfigurations(context, domainContext, getConfigurationViewModels(getConfigurationTagId()), getSharedPrefs());
    }

    private List<String> getSharedPrefs(){
        List<String> list = new ArrayList<>();
        list.add("enable_google_voice_support");
        return list;
    }

    public List<PaymentGroup> getActivePaymentGroups(){
        List<String> groupNamesInPayments = paymentsRepository.groupNamesInPayments();
        // Only groups named by at least one payment are returned. With no names, an empty list is
        // returned and the group repository is not queried.
        return groupNamesInPayments.size() > 0 ? paymentGroupRepository.findAllIncludingInactive(groupNamesInPayments) : new ArrayList<>();
    }

    public List<AccountPaymentGroup> getActiveAccountsPaymentGroups(){
        String[] groupNames = accountsPaymentRepository.groupNameInAccountPayments();
        // Group names are matched case-insensitively against the names used by account payments.
        // An empty array skips the query.
        return groupNames.length > 0 ? accountsPaymentGroupRepository.findAllIncludingInactiveQuery().in("name", groupNames, Case.INSENSITIVE).findAll() : new ArrayList<>();
    }

    /**
     * Returns a count, not a flag; zero means no account payment groups exist.
     */
    public int hasAccountsPaymentGroup(){
        return accountsPaymentGroupRepository.findAll().size();
    }

    public int hasAccountsPayment(){
        return accountsPaymentRepository.getActiveAccountsPayments().size();
    }

    /**
     * Example: payments with vendor codes 5, 0, 5 and 7 give the set {5, 7}, because 0 counts as
     * no vendor and duplicates collapse, so there are two lookups. A vendor is kept only if it
     * exists and has both a package name and an intent filter action. The result order follows
     * HashSet iteration, which is unspecified.
     */
    public List<PaymentVendor> getActiveVendors(){
        List<PaymentVendor> paymentVendors = new ArrayList<>();
        Set<Integer> vendorCodes = new HashSet<>();
        for(Payment payment: activePayments){
            int vendorCode = payment.getVendorCode();
            if(vendorCode != 0){
                vendorCodes.add(vendorCode);
            }
        }
        for(Integer vendorCode: vendorCodes){
            // requireNonNull throws immediately if the domain context returns no vendor
            // repository.
            PaymentVendor vendor = Objects.requireNonNull(domainContext.paymentVendorRepository()).findVendor(vendorCode);
            if(vendor != null && vendor.getPackageName() != null && vendor.getIntentFilterAction() != null){
                paymentVendors.add(vendor);
            }
        }
        return paymentVendors;
    }

    private static List<String> getConfigurationTagId() {
        // The list order is kept in the resolved configuration list; a tag is dropped later if no
        // configuration source holds it.
        List<String> configurationTagIds = new ArrayList<>(Arrays
                .asList(
                        "ALLOW_POST_CHK",
                        "CALSCH",
                        "RRN_SHBAL",
                        "RRN_CUSMA",
                        "ALW_CN",
                        "RRN_ADDCON",
                        "ALOFLB",
                        "NIFCRCC",
                        "MANDPANAD",
                        "CRLIMERR",
                        "CRLIMSEC",
                        "DNCONCRLIM"));
        return configurationTagIds;
    }

    /**
     * Each tag is checked against general, then account, then user configuration, and the first
     * match wins. So each tag adds at most one view model, and tags found nowhere are skipped.
     */
    private List<ConfigurationViewModel> getConfigurationViewModels(List<String> configTagIds) {
        List<ConfigurationViewModel> configurationViewModels = new ArrayList<>();
        for (String tagId : configTagIds) {
            if (configurationFactory.containsConfig(tagId)) {
                configurationViewModels.add(configurationFactory.configForKey(tagId));
            }
            else if (configurationFactory.containsAccountConfig(tagId)) {
                configurationViewModels.add(configurationFactory.accountConfigForKey(tagId));
            }
            else if (configurationFactory.containsUserConfig(tagId)) {
                configurationViewModels.add(configurationFactory.userConfigForKey(tagId));
            }
        }
        return configurationViewModels;
    }

    /**
     * The first call stores a copy of the given set; later calls add into that stored set. Names
     * are kept as given, and hasPayments matches them ignoring case.
     */
    public void removePaymentGroupInTender(Set<String> paymentGroupNames){
        if(extraPaymentBundle.get("PAYMENTS_TO_BE_REMOVED")==null)
            extraPaymentBundle.put("PAYMENTS_TO_BE_REMOVED", new HashSet<>(paymentGroupNames));
        else
            ((Set<String>)extraPaymentBundle.get("PAYMENTS_TO_BE_REMOVED")).addAll(paymentGroupNames);
    }

    /**
     * Returns true as soon as one active payment group is not in the removal set. Example: groups
     * Cash and Card with removal {"cash"} gives true, because Card remains; removal {"CASH",
     * "card"} gives false. No active groups also gives false.
     */
    public boolean hasPayments(){
        Set<String> removePaymentGroups = (extraPaymentBundle.get("PAYMENTS_TO_BE_REMOVED") == null) ? new HashSet<>() :
                (Set<String>) extraPaymentBundle.get("PAYMENTS_TO_BE_REMOVED");
        for(PaymentGroup group: getActivePaymentGroups()){
            // Set to true when this group's name matches an entry in the removal set, which skips
            // the group.
            boolean isNotRemoveGroup= false;
            if(removePaymentGroups!=null){
                for(String removePaymentGroup: removePaymentGroups){
                    if(group.getName().equalsIgnoreCase(removePaymentGroup))
                        isNotRemoveGroup = true;
                }
            }
            if(!isNotRemoveGroup)
                return true;
        }
        return false;
    }

    public HashMap<String, Object> getExtraData() {
        // Returns the field itself, so changes made by callers also change this helper's bundle.
        return extraPaymentBundle;
    }

    public void resetExtraPaymentBundle() {
        // Clears both the removal set and the excess-tender flag.
        extraPaymentBundle.clear();
    }

    public String getCartMode() {
        return cartMode;
    }

    public void setCartMode(String cartMode) {
        this.cartMode = cartMode;
    }

    public void blockExcessTender(boolean block){
        // Each call replaces any earlier entry. The message is stored whatever the value of block
        // is.
        Pair<Boolean, String> excessBlockMessagePair = new Pair<>(block, "The zero billing will not allow excess tender");
        extraPaymentBundle.put("BLOCK_EXCESS_TENDER", excessBlockMessagePair);
    }
    
    /**
     * Both hide flags take the same answer from the common client listener.
     * "billed_screen_auto_hide" is read from the app settings on every call.
     */
    private HashMap<String,Object> additionalParameters(){
        HashMap<String,Object> additionalParameters = new HashMap<>();
        additionalParameters.put("hideOptionalCreditCardFields",appContext.commonClientController().getCommonClientListener().isZoho());
        additionalParameters.put("hidePaymentModes",appContext.commonClientController().getCommonClientListener().isZoho());
        additionalParameters.put("billed_screen_auto_hide", appContext.appSettings().getBooleanPreference("billed_screen_auto_hide"));
        // The domain value for "baseProductName" is cast to String, so a value of any other type
        // would throw ClassCastException here.
        additionalParameters.put("posName",(String) appContext.commonClientController().getCommonClientListener().
                getDomainDataForApp("baseProductName", null));
        return additionalParameters;
    }
}
