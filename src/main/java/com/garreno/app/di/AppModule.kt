/*
 * Registers a Koin factory for each screen's view model so screens obtain them from Koin instead
 * of building them by hand. Each entry is a lambda that Koin runs when an owner first requests
 * that view model, and each get() inside it is resolved by the parameter's type. The module holds
 * no state, and the order of its entries does not matter.
 */
package com.garreno.app.di

import subscription.SubscriptionViewModel
import pdfreader.PdfReaderViewModel
import stories.StoriesViewModel
import downloads.DownloadsViewModel
import settings.SettingsViewModel
import profile.ProfileViewModel
import com.garreno.app.ui.AppViewModel
import com.garreno.app.ui.dialogs.DialogViewModel
import com.garreno.app.ui.lesson.get_lesson.GetLessonViewModel
import com.garreno.app.ui.lesson.lesson_detail.LessonDetailViewModel
import com.garreno.app.ui.lesson.pdf_reader.PDFReaderViewModel
import com.garreno.app.ui.lesson.quiz.QuizViewModel
import com.garreno.app.ui.main.MainViewModel
import com.garreno.app.ui.main.cast_tv.CastTvViewModel
import com.garreno.app.ui.main.certificates.viewmodel.CertificatesViewModel
import com.garreno.app.ui.main.change_password.ChangePasswordViewModel
import com.garreno.app.ui.main.community.CommunityViewModel
import com.garreno.app.ui.main.community.create_post.CreatePostViewModel
import com.garreno.app.ui.main.community.live.LiveViewModel
import com.garreno.app.ui.main.community.post_detail_v2.PostDetailViewModel
import com.garreno.app.ui.main.downloads.downloads_by_product.DownloadsByProductViewModel
import com.garreno.app.ui.main.edit_profile.EditProfileViewModel
import com.garreno.app.ui.main.email_confirmation.EmailConfirmationViewModel
import com.garreno.app.ui.main.favorites.viewmodel.FavoritesViewModel
import com.garreno.app.ui.main.home.HomeViewModel
import com.garreno.app.ui.main.my_purchases.viewmodel.MyPurchasesViewModel
import com.garreno.app.ui.main.notifications.NotificationsViewModel
import com.garreno.app.ui.main.product_detail.ProductDetailViewModel
import com.garreno.app.ui.main.profile.my_subscriptions.MySubscriptionsViewModel
import com.garreno.app.ui.main.search.viewmodel.SearchViewModel
import com.garreno.app.ui.notebook.NotebookViewModel
import com.garreno.app.ui.notebook.edit_notebook.EditNotebookViewModel
import com.garreno.app.ui.notebook.read_notebook.ReadNotebookViewModel
import com.garreno.app.ui.auth.login.LoginViewModel
import com.garreno.app.ui.auth.password_recovery.PasswordRecoveryViewModel
import com.garreno.app.ui.auth.register.RegisterViewModel
import com.garreno.app.ui.pspdf.PspdfViewModel
import com.garreno.app.ui.stories.preview.StoryPreviewViewModel
import com.garreno.app.ui.terms.TermsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Only view models are declared here. The services passed through get() must come from other
 * modules loaded with this one, or resolution throws when a screen first asks for its view model.
 */
val viewModelsModule = module {
    // The number of get() calls must match the constructor's parameter count, since Koin infers
    // each argument's type from the parameter it fills.
    viewModel { AppViewModel(get(), get()) }
    viewModel { PspdfViewModel(get()) }
    // Constructors without parameters still go through Koin, so their instances are tied to the
    // owning screen like the others.
    viewModel { SubscriptionViewModel() }
    viewModel { MainViewModel(get()) }
    viewModel { LoginViewModel(get()) }
    viewModel { RegisterViewModel(get()) }
    viewModel { HomeViewModel(get()) }
    viewModel { CommunityViewModel(get()) }
    viewModel { CreatePostViewModel(get(), get(), get()) }
    viewModel { NotificationsViewModel(get()) }
    viewModel { TermsViewModel(get()) }
    viewModel { CastTvViewModel(get()) }
    viewModel { ProductDetailViewModel(get()) }
    viewModel { LessonDetailViewModel(get(), get()) }
    viewModel { PasswordRecoveryViewModel(get()) }
    // PdfReaderViewModel and PDFReaderViewModel on the next line are separate classes from
    // different packages. Koin keys definitions by class, so each needs its own entry.
    viewModel { PdfReaderViewModel(get(), get(), get()) }
    viewModel { PDFReaderViewModel(get(), get()) }
    viewModel { ChangePasswordViewModel(get()) }
    viewModel { ProfileViewModel(get(), get(), get()) }
    viewModel { EditProfileViewModel(get(), get()) }
    // This is the widest constructor here, so adding a parameter to it requires a fifth get() in
    // this lambda.
    viewModel { SettingsViewModel(get(), get(), get(), get()) }
    viewModel { DownloadsViewModel() }
    viewModel { DownloadsByProductViewModel(get()) }
    viewModel { EmailConfirmationViewModel(get()) }
    viewModel { PostDetailViewModel(get(), get(), get()) }
    viewModel { QuizViewModel(get(), get(), get()) }
    viewModel { LiveViewModel(get()) }
    viewModel { GetLessonViewModel(get(), get()) }
    viewModel { SearchViewModel(get(), get()) }
    viewModel { DialogViewModel(get()) }
    viewModel { FavoritesViewModel(get()) }
    viewModel { CertificatesViewModel(get()) }
    viewModel { StoriesViewModel(get()) }
    viewModel { StoryPreviewViewModel(get()) }
    viewModel { MyPurchasesViewModel(get()) }
    viewModel { MySubscriptionsViewModel(get()) }
    viewModel { NotebookViewModel(get()) }
    viewModel { ReadNotebookViewModel(get(), get()) }
    // A new view model needs an entry here before any screen can resolve it.
    viewModel { EditNotebookViewModel(get()) }
}
