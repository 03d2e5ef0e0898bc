/*
 * Adds 49 factory definitions to the given Koin module, one per fragment class, each keyed by its
 * concrete class with a null qualifier, the Qualifiers.shared scope qualifier and no secondary
 * types. For every entry, a lambda that ignores its Scope and ParametersHolder and calls the
 * fragment's no-argument constructor is wrapped in a BeanDefinition of Kind.Factory, so each
 * lookup builds a fresh fragment and none is cached. 48 definitions go to
 * ModuleRegistration.register together with the module, while the AudioPlayerFragment one is
 * wrapped in a FactoryInstanceFactory and indexed on the module directly. invoke keeps no state of
 * its own and hands everything it builds to those two calls along with the module passed in.
 */
package com.garreno.app.di

import qualifiers.Qualifiers
import registration.ModuleRegistration
import org.koin.core.instance.FactoryInstanceFactory
import com.garreno.app.ui.app_disabled.AppDisabledFragment
import com.garreno.app.ui.auth.AuthFragment
import com.garreno.app.ui.auth.login.LoginFragment
import com.garreno.app.ui.auth.password_recovery.PasswordRecoveryEmailFragment
import com.garreno.app.ui.auth.password_recovery.PasswordRecoveryInfosFragment
import com.garreno.app.ui.auth.register.RegisterFragment
import com.garreno.app.ui.bottom_dialogs.BottomSheetDialogFragment
import com.garreno.app.ui.dialogs.RatingDialogFragment
import com.garreno.app.ui.lesson.attachments.AttachmentsFragment
import com.garreno.app.ui.lesson.get_lesson.GetLessonFragment
import com.garreno.app.ui.lesson.lesson_detail.LessonDetailFragment
import com.garreno.app.ui.lesson.pdf_reader.PDFReaderFragment
import com.garreno.app.ui.lesson.quiz.QuizFragment
import com.garreno.app.ui.main.MainFragment
import com.garreno.app.ui.main.audio_player.AudioPlayerFragment
import com.garreno.app.ui.main.cast_tv.CastTVFragment
import com.garreno.app.ui.main.change_password.ChangePasswordFragment
import com.garreno.app.ui.main.community.BaseCommunityFragment
import com.garreno.app.ui.main.community.CommunityFragment
import com.garreno.app.ui.main.community.create_post.CreatePostFragment
import com.garreno.app.ui.main.community.create_post.select_post_type.SelectPostTypeFragment
import com.garreno.app.ui.main.community.live.LiveFragment
import com.garreno.app.ui.main.community.post_detail_v2.PostDetailFragmentV2
import com.garreno.app.ui.main.community.tags.PrivateTagPostsFragment
import com.garreno.app.ui.main.downloads.DownloadsFragment
import com.garreno.app.ui.main.downloads.downloads_by_product.DownloadsByProductFragment
import com.garreno.app.ui.main.edit_profile.EditProfileFragment
import com.garreno.app.ui.main.email_confirmation.EmailConfirmationFragment
import com.garreno.app.ui.main.favorites.FavoritesFragment
import com.garreno.app.ui.main.home.HomeFragment
import com.garreno.app.ui.main.home_menu.HomeMenuFragment
import com.garreno.app.ui.main.my_purchases.MyPurchasesFragment
import com.garreno.app.ui.main.notifications.NotificationsFragment
import com.garreno.app.ui.main.product_detail.ProductDescriptionFragment
import com.garreno.app.ui.main.product_detail.ProductDetailFragment
import com.garreno.app.ui.main.product_detail.web_videoplayer.WebVideoPlayerFragment
import com.garreno.app.ui.main.profile.ProfileFragment
import com.garreno.app.ui.main.profile.my_subscriptions.MySubscriptionsFragment
import com.garreno.app.ui.main.profile.my_subscriptions.subscription_detail.SubscriptionDetailFragment
import com.garreno.app.ui.main.search.SearchFragment
import com.garreno.app.ui.main.settings.SettingsFragment
import com.garreno.app.ui.notebook.NotebookFragment
import com.garreno.app.ui.notebook.edit_notebook.EditNotebookFragment
import com.garreno.app.ui.notebook.read_notebook.ReadNotebookFragment
import com.garreno.app.ui.splash.SplashFragment
import com.garreno.app.ui.stories.camera.StoriesCameraFragment
import com.garreno.app.ui.stories.preview.StoriesPreviewFragment
import com.garreno.app.ui.stories.success.StoriesSuccessFragment
import com.garreno.app.ui.terms.TermsFragment
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Module Koin contenant les définitions des Fragments.
 */
internal object FragmentsModule : Function1<Module, Unit> {
    /**
     * Until this has run on a module, none of the fragment classes below can be resolved from that
     * module.
     */
    override operator fun invoke(module: Module) {
        // The lambda receives the Scope and ParametersHolder but reads neither, so a request made
        // with parametersOf(...) still gets a plain SplashFragment(). Its declared result is Any,
        // so the compiler does not check that it builds the class named in the next line. Koin
        // casts the object to the requested type on lookup, and a mismatch would fail only at
        // runtime.
        var factoryInstanceFactory: Function2<Scope, ParametersHolder, Any> = { scope, it -> SplashFragment() }
        // Arguments follow Koin's BeanDefinition order: scope qualifier Qualifiers.shared, primary
        // type SplashFragment::class, qualifier null, the factory lambda, Kind.Factory, then an
        // empty secondary-type list. With no secondary types, the entry answers only requests for
        // SplashFragment itself, not requests for a supertype such as Fragment.
        var definition = BeanDefinition(Qualifiers.shared, SplashFragment::class, null, factoryInstanceFactory, Kind.Factory, emptyList())
        // Building a BeanDefinition does not add it anywhere by itself; without this hand-off with
        // the module, the fragment stays unresolvable.
        ModuleRegistration.register(definition, module)
        // Kind.Factory means two lookups of MainFragment return two distinct instances, so a fresh
        // get never hands back one already on screen. The numeric suffixes only keep the local
        // names apart: reusing one would be a conflicting-declaration compile error.
        var factoryInstanceFactory2: Function2<Scope, ParametersHolder, Any> = { scope, it -> MainFragment() }
        var definition2 = BeanDefinition(Qualifiers.shared, MainFragment::class, null, factoryInstanceFactory2, Kind.Factory, emptyList())
        ModuleRegistration.register(definition2, module)
        // AuthFragment and LoginFragment come from different packages (ui.auth and ui.auth.login)
        // and have separate keys. Asking for AuthFragment never yields a LoginFragment, even if
        // one extends the other.
        var factoryInstanceFactory3: Function2<Scope, ParametersHolder, Any> = { scope, it -> AuthFragment() }
        var definition3 = BeanDefinition(Qualifiers.shared, AuthFragment::class, null, factoryInstanceFactory3, Kind.Factory, emptyList())
        ModuleRegistration.register(definition3, module)
        var factoryInstanceFactory4: Function2<Scope, ParametersHolder, Any> = { scope, it -> LoginFragment() }
        var definition4 = BeanDefinition(Qualifiers.shared, LoginFragment::class, null, factoryInstanceFactory4, Kind.Factory, emptyList())
        ModuleRegistration.register(definition4, module)
        // To add a fragment, write all three lines as one set: the lambda, a definition whose
        // ::class names the class the lambda builds, and the register call with the module.
        var factoryInstanceFactory5: Function2<Scope, ParametersHolder, Any> = { scope, it -> RegisterFragment() }
        var definition5 = BeanDefinition(Qualifiers.shared, RegisterFragment::class, null, factoryInstanceFactory5, Kind.Factory, emptyList())
        ModuleRegistration.register(definition5, module)
        // HomeFragment and HomeMenuFragment (ui.main.home_menu) are separate keys, so a request
        // for one never builds the other.
        var factoryInstanceFactory6: Function2<Scope, ParametersHolder, Any> = { scope, it -> HomeFragment() }
        var definition6 = BeanDefinition(Qualifiers.shared, HomeFragment::class, null, factoryInstanceFactory6, Kind.Factory, emptyList())
        ModuleRegistration.register(definition6, module)
        // CommunityFragment is keyed apart from BaseCommunityFragment, which is registered further
        // down. Because neither entry lists secondary types, a request for BaseCommunityFragment
        // never returns a CommunityFragment.
        var factoryInstanceFactory7: Function2<Scope, ParametersHolder, Any> = { scope, it -> CommunityFragment() }
        var definition7 = BeanDefinition(Qualifiers.shared, CommunityFragment::class, null, factoryInstanceFactory7, Kind.Factory, emptyList())
        ModuleRegistration.register(definition7, module)
        // CreatePostFragment and SelectPostTypeFragment, both under the create_post package, are
        // independent factories; building one never creates the other.
        var factoryInstanceFactory8: Function2<Scope, ParametersHolder, Any> = { scope, it -> CreatePostFragment() }
        var definition8 = BeanDefinition(Qualifiers.shared, CreatePostFragment::class, null, factoryInstanceFactory8, Kind.Factory, emptyList())
        ModuleRegistration.register(definition8, module)
        var factoryInstanceFactory9: Function2<Scope, ParametersHolder, Any> = { scope, it -> NotificationsFragment() }
        var definition9 = BeanDefinition(Qualifiers.shared, NotificationsFragment::class, null, factoryInstanceFactory9, Kind.Factory, emptyList())
        ModuleRegistration.register(definition9, module)
        var factoryInstanceFactory10: Function2<Scope, ParametersHolder, Any> = { scope, it -> TermsFragment() }
        var definition10 = BeanDefinition(Qualifiers.shared, TermsFragment::class, null, factoryInstanceFactory10, Kind.Factory, emptyList())
        ModuleRegistration.register(definition10, module)
        var factoryInstanceFactory11: Function2<Scope, ParametersHolder, Any> = { scope, it -> CastTVFragment() }
        var definition11 = BeanDefinition(Qualifiers.shared, CastTVFragment::class, null, factoryInstanceFactory11, Kind.Factory, emptyList())
        ModuleRegistration.register(definition11, module)
        // ProductDetailFragment and ProductDescriptionFragment share the product_detail package
        // but are separate keys. WebVideoPlayerFragment, from its sub-package, is registered
        // separately again.
        var factoryInstanceFactory12: Function2<Scope, ParametersHolder, Any> = { scope, it -> ProductDetailFragment() }
        var definition12 = BeanDefinition(Qualifiers.shared, ProductDetailFragment::class, null, factoryInstanceFactory12, Kind.Factory, emptyList())
        ModuleRegistration.register(definition12, module)
        var factoryInstanceFactory13: Function2<Scope, ParametersHolder, Any> = { scope, it -> LessonDetailFragment() }
        var definition13 = BeanDefinition(Qualifiers.shared, LessonDetailFragment::class, null, factoryInstanceFactory13, Kind.Factory, emptyList())
        ModuleRegistration.register(definition13, module)
        // The two password recovery fragments share a package but are separate factories, so each
        // request constructs only the class asked for.
        var factoryInstanceFactory14: Function2<Scope, ParametersHolder, Any> = { scope, it -> PasswordRecoveryEmailFragment() }
        var definition14 = BeanDefinition(Qualifiers.shared, PasswordRecoveryEmailFragment::class, null, factoryInstanceFactory14, Kind.Factory, emptyList())
        ModuleRegistration.register(definition14, module)
        var factoryInstanceFactory15: Function2<Scope, ParametersHolder, Any> = { scope, it -> PasswordRecoveryInfosFragment() }
        var definition15 = BeanDefinition(Qualifiers.shared, PasswordRecoveryInfosFragment::class, null, factoryInstanceFactory15, Kind.Factory, emptyList())
        ModuleRegistration.register(definition15, module)
        var factoryInstanceFactory16: Function2<Scope, ParametersHolder, Any> = { scope, it -> ProductDescriptionFragment() }
        var definition16 = BeanDefinition(Qualifiers.shared, ProductDescriptionFragment::class, null, factoryInstanceFactory16, Kind.Factory, emptyList())
        ModuleRegistration.register(definition16, module)
        // A request that names a qualifier, such as named("x"), misses this entry and every other
        // one here, since all are defined with a null qualifier.
        var factoryInstanceFactory17: Function2<Scope, ParametersHolder, Any> = { scope, it -> SettingsFragment() }
        var definition17 = BeanDefinition(Qualifiers.shared, SettingsFragment::class, null, factoryInstanceFactory17, Kind.Factory, emptyList())
        ModuleRegistration.register(definition17, module)
        // Like every lambda here, this one calls a no-argument constructor. A fragment whose
        // constructor gains a parameter needs its lambda changed to take the value from the scope
        // or the parameters.
        var factoryInstanceFactory18: Function2<Scope, ParametersHolder, Any> = { scope, it -> PDFReaderFragment() }
        var definition18 = BeanDefinition(Qualifiers.shared, PDFReaderFragment::class, null, factoryInstanceFactory18, Kind.Factory, emptyList())
        ModuleRegistration.register(definition18, module)
        var factoryInstanceFactory19: Function2<Scope, ParametersHolder, Any> = { scope, it -> ChangePasswordFragment() }
        var definition19 = BeanDefinition(Qualifiers.shared, ChangePasswordFragment::class, null, factoryInstanceFactory19, Kind.Factory, emptyList())
        ModuleRegistration.register(definition19, module)
        var factoryInstanceFactory20: Function2<Scope, ParametersHolder, Any> = { scope, it -> ProfileFragment() }
        var definition20 = BeanDefinition(Qualifiers.shared, ProfileFragment::class, null, factoryInstanceFactory20, Kind.Factory, emptyList())
        ModuleRegistration.register(definition20, module)
        var factoryInstanceFactory21: Function2<Scope, ParametersHolder, Any> = { scope, it -> EditProfileFragment() }
        var definition21 = BeanDefinition(Qualifiers.shared, EditProfileFragment::class, null, factoryInstanceFactory21, Kind.Factory, emptyList())
        ModuleRegistration.register(definition21, module)
        // The lambda and definition follow the same shape as the other entries; only the
        // registration step below differs.
        var factoryInstanceFactory22: Function2<Scope, ParametersHolder, Any> = { scope, it -> AudioPlayerFragment() }
        var definition22 = BeanDefinition(Qualifiers.shared, AudioPlayerFragment::class, null, factoryInstanceFactory22, Kind.Factory, emptyList())
        // This entry goes through module.a with a FactoryInstanceFactory instead of
        // ModuleRegistration.register. A change to how the other entries are registered does not
        // reach AudioPlayerFragment unless this line is changed as well.
        module.indexPrimaryType(FactoryInstanceFactory(definition22))
        // From this entry on, every definition goes back through ModuleRegistration.register.
        var factoryInstanceFactory23: Function2<Scope, ParametersHolder, Any> = { scope, it -> WebVideoPlayerFragment() }
        var definition23 = BeanDefinition(Qualifiers.shared, WebVideoPlayerFragment::class, null, factoryInstanceFactory23, Kind.Factory, emptyList())
        ModuleRegistration.register(definition23, module)
        var factoryInstanceFactory24: Function2<Scope, ParametersHolder, Any> = { scope, it -> DownloadsFragment() }
        var definition24 = BeanDefinition(Qualifiers.shared, DownloadsFragment::class, null, factoryInstanceFactory24, Kind.Factory, emptyList())
        ModuleRegistration.register(definition24, module)
        var factoryInstanceFactory25: Function2<Scope, ParametersHolder, Any> = { scope, it -> DownloadsByProductFragment() }
        var definition25 = BeanDefinition(Qualifiers.shared, DownloadsByProductFragment::class, null, factoryInstanceFactory25, Kind.Factory, emptyList())
        ModuleRegistration.register(definition25, module)
        var factoryInstanceFactory26: Function2<Scope, ParametersHolder, Any> = { scope, it -> EmailConfirmationFragment() }
        var definition26 = BeanDefinition(Qualifiers.shared, EmailConfirmationFragment::class, null, factoryInstanceFactory26, Kind.Factory, emptyList())
        ModuleRegistration.register(definition26, module)
        // The fully qualified name refers to the same class as the PostDetailFragmentV2 import, so
        // the key matches what the short name would give. The lambda and the ::class below must
        // still name one class.
        var factoryInstanceFactory27: Function2<Scope, ParametersHolder, Any> = { scope, it -> com.garreno.app.ui.main.community.post_detail_v2.PostDetailFragmentV2() }
        var definition27 = BeanDefinition(Qualifiers.shared, com.garreno.app.ui.main.community.post_detail_v2.PostDetailFragmentV2::class, null, factoryInstanceFactory27, Kind.Factory, emptyList())
        ModuleRegistration.register(definition27, module)
        var factoryInstanceFactory28: Function2<Scope, ParametersHolder, Any> = { scope, it -> QuizFragment() }
        var definition28 = BeanDefinition(Qualifiers.shared, QuizFragment::class, null, factoryInstanceFactory28, Kind.Factory, emptyList())
        ModuleRegistration.register(definition28, module)
        var factoryInstanceFactory29: Function2<Scope, ParametersHolder, Any> = { scope, it -> LiveFragment() }
        var definition29 = BeanDefinition(Qualifiers.shared, LiveFragment::class, null, factoryInstanceFactory29, Kind.Factory, emptyList())
        ModuleRegistration.register(definition29, module)
        // This is the app's own BottomSheetDialogFragment from com.garreno.app.ui.bottom_dialogs. A
        // request for a library type of the same simple name finds no definition in this module.
        var factoryInstanceFactory30: Function2<Scope, ParametersHolder, Any> = { scope, it -> BottomSheetDialogFragment() }
        var definition30 = BeanDefinition(Qualifiers.shared, BottomSheetDialogFragment::class, null, factoryInstanceFactory30, Kind.Factory, emptyList())
        ModuleRegistration.register(definition30, module)
        // GetLessonFragment and LessonDetailFragment, from different lesson sub-packages, are
        // separate keys; neither lookup builds the other.
        var factoryInstanceFactory31: Function2<Scope, ParametersHolder, Any> = { scope, it -> GetLessonFragment() }
        var definition31 = BeanDefinition(Qualifiers.shared, GetLessonFragment::class, null, factoryInstanceFactory31, Kind.Factory, emptyList())
        ModuleRegistration.register(definition31, module)
        var factoryInstanceFactory32: Function2<Scope, ParametersHolder, Any> = { scope, it -> SearchFragment() }
        var definition32 = BeanDefinition(Qualifiers.shared, SearchFragment::class, null, factoryInstanceFactory32, Kind.Factory, emptyList())
        ModuleRegistration.register(definition32, module)
        // RatingDialogFragment is keyed only by its own class, so a request for a general
        // dialog-fragment type does not reach it.
        var factoryInstanceFactory33: Function2<Scope, ParametersHolder, Any> = { scope, it -> RatingDialogFragment() }
        var definition33 = BeanDefinition(Qualifiers.shared, RatingDialogFragment::class, null, factoryInstanceFactory33, Kind.Factory, emptyList())
        ModuleRegistration.register(definition33, module)
        var factoryInstanceFactory34: Function2<Scope, ParametersHolder, Any> = { scope, it -> FavoritesFragment() }
        var definition34 = BeanDefinition(Qualifiers.shared, FavoritesFragment::class, null, factoryInstanceFactory34, Kind.Factory, emptyList())
        ModuleRegistration.register(definition34, module)
        // Registered as its own concrete class, so requesting it builds a BaseCommunityFragment
        // directly rather than any subclass.
        var factoryInstanceFactory35: Function2<Scope, ParametersHolder, Any> = { scope, it -> BaseCommunityFragment() }
        var definition35 = BeanDefinition(Qualifiers.shared, BaseCommunityFragment::class, null, factoryInstanceFactory35, Kind.Factory, emptyList())
        ModuleRegistration.register(definition35, module)
        var factoryInstanceFactory36: Function2<Scope, ParametersHolder, Any> = { scope, it -> PrivateTagPostsFragment() }
        var definition36 = BeanDefinition(Qualifiers.shared, PrivateTagPostsFragment::class, null, factoryInstanceFactory36, Kind.Factory, emptyList())
        ModuleRegistration.register(definition36, module)
        // The camera, preview and success stories fragments are independent factories. Each lookup
        // builds just one of them, and none is created as a side effect of another.
        var factoryInstanceFactory37: Function2<Scope, ParametersHolder, Any> = { scope, it -> StoriesCameraFragment() }
        var definition37 = BeanDefinition(Qualifiers.shared, StoriesCameraFragment::class, null, factoryInstanceFactory37, Kind.Factory, emptyList())
        ModuleRegistration.register(definition37, module)
        var factoryInstanceFactory38: Function2<Scope, ParametersHolder, Any> = { scope, it -> StoriesPreviewFragment() }
        var definition38 = BeanDefinition(Qualifiers.shared, StoriesPreviewFragment::class, null, factoryInstanceFactory38, Kind.Factory, emptyList())
        ModuleRegistration.register(definition38, module)
        var factoryInstanceFactory39: Function2<Scope, ParametersHolder, Any> = { scope, it -> StoriesSuccessFragment() }
        var definition39 = BeanDefinition(Qualifiers.shared, StoriesSuccessFragment::class, null, factoryInstanceFactory39, Kind.Factory, emptyList())
        ModuleRegistration.register(definition39, module)
        var factoryInstanceFactory40: Function2<Scope, ParametersHolder, Any> = { scope, it -> AttachmentsFragment() }
        var definition40 = BeanDefinition(Qualifiers.shared, AttachmentsFragment::class, null, factoryInstanceFactory40, Kind.Factory, emptyList())
        ModuleRegistration.register(definition40, module)
        var factoryInstanceFactory41: Function2<Scope, ParametersHolder, Any> = { scope, it -> MyPurchasesFragment() }
        var definition41 = BeanDefinition(Qualifiers.shared, MyPurchasesFragment::class, null, factoryInstanceFactory41, Kind.Factory, emptyList())
        ModuleRegistration.register(definition41, module)
        // MySubscriptionsFragment and SubscriptionDetailFragment, from nested packages, get
        // separate keys and separate fresh instances.
        var factoryInstanceFactory42: Function2<Scope, ParametersHolder, Any> = { scope, it -> MySubscriptionsFragment() }
        var definition42 = BeanDefinition(Qualifiers.shared, MySubscriptionsFragment::class, null, factoryInstanceFactory42, Kind.Factory, emptyList())
        ModuleRegistration.register(definition42, module)
        var factoryInstanceFactory43: Function2<Scope, ParametersHolder, Any> = { scope, it -> SubscriptionDetailFragment() }
        var definition43 = BeanDefinition(Qualifiers.shared, SubscriptionDetailFragment::class, null, factoryInstanceFactory43, Kind.Factory, emptyList())
        ModuleRegistration.register(definition43, module)
        var factoryInstanceFactory44: Function2<Scope, ParametersHolder, Any> = { scope, it -> SelectPostTypeFragment() }
        var definition44 = BeanDefinition(Qualifiers.shared, SelectPostTypeFragment::class, null, factoryInstanceFactory44, Kind.Factory, emptyList())
        ModuleRegistration.register(definition44, module)
        // The three notebook fragments (list, edit, read) are separate factory entries with no
        // shared instance between them.
        var factoryInstanceFactory45: Function2<Scope, ParametersHolder, Any> = { scope, it -> NotebookFragment() }
        var definition45 = BeanDefinition(Qualifiers.shared, NotebookFragment::class, null, factoryInstanceFactory45, Kind.Factory, emptyList())
        ModuleRegistration.register(definition45, module)
        var factoryInstanceFactory46: Function2<Scope, ParametersHolder, Any> = { scope, it -> EditNotebookFragment() }
        var definition46 = BeanDefinition(Qualifiers.shared, EditNotebookFragment::class, null, factoryInstanceFactory46, Kind.Factory, emptyList())
        ModuleRegistration.register(definition46, module)
        var factoryInstanceFactory47: Function2<Scope, ParametersHolder, Any> = { scope, it -> ReadNotebookFragment() }
        var definition47 = BeanDefinition(Qualifiers.shared, ReadNotebookFragment::class, null, factoryInstanceFactory47, Kind.Factory, emptyList())
        ModuleRegistration.register(definition47, module)
        var factoryInstanceFactory48: Function2<Scope, ParametersHolder, Any> = { scope, it -> HomeMenuFragment() }
        var definition48 = BeanDefinition(Qualifiers.shared, HomeMenuFragment::class, null, factoryInstanceFactory48, Kind.Factory, emptyList())
        ModuleRegistration.register(definition48, module)
        // This is the last of the 49 entries; invoke returns Unit after this register call and
        // adds nothing else to the module.
        var factoryInstanceFactory49: Function2<Scope, ParametersHolder, Any> = { scope, it -> AppDisabledFragment() }
        var definition49 = BeanDefinition(Qualifiers.shared, AppDisabledFragment::class, null, factoryInstanceFactory49, Kind.Factory, emptyList())
        ModuleRegistration.register(definition49, module)
    }
}
