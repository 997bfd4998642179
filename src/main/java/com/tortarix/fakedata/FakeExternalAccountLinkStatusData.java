/*
 * Builds a catalogue of static fixture objects that describe external account links and their
 * verification screens. Images and answers go into questions, questions into sections, sections
 * into screen fields, and screen fields into status-info objects. Those are combined with account
 * and institution fixtures from the sibling fake-data classes into link statuses, and finally into
 * the aggregate statuses and refresh-status collections. Every value is built once during class
 * initialization in textual order, so a constant can only use constants declared above it. Many
 * variants come from a with(base) builder that starts from an earlier fixture and overrides one
 * field.
 */
package com.tortarix.fakedata;

import com.tortarix.fakedata.link.FakeFinancialInstitutionData;
import com.tortarix.fakedata.mortgage.FakeMortgageDebtsData;
import com.tortarix.fakedata.realestate.FakeRealEstateAssetsData;
import com.tortarix.model.AbstractScreenFieldDetails;
import com.tortarix.model.Answer;
import com.tortarix.model.ExternalAccountLinkActionableState;
import com.tortarix.model.ExternalAccountLinkMessage;
import com.tortarix.model.ExternalAccountLinkMessageInternalLink;
import com.tortarix.model.ExternalAccountLinkMessageInternalLinkLocation;
import com.tortarix.model.ExternalAccountLinkMessageUrl;
import com.tortarix.model.ExternalAccountLinkRefreshPrompt;
import com.tortarix.model.ExternalAccountLinkRefreshableStatus;
import com.tortarix.model.ExternalAccountLinkRefreshableStatuses;
import com.tortarix.model.ExternalAccountLinkStatus;
import com.tortarix.model.ExternalAccountLinkStatusInfo;
import com.tortarix.model.ExternalAccountLinkStatusType;
import com.tortarix.model.ExternalAccountLinkStatuses;
import com.tortarix.model.Image;
import com.tortarix.model.ImageType;
import com.tortarix.model.Question;
import com.tortarix.model.ScreenFields;
import com.tortarix.model.Section;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Holds only static constants plus a private constructor that throws, so callers read fields and
 * never create an instance.
 */
public final class FakeExternalAccountLinkStatusData {

  /**
   * Link id of the real-estate status further down, exposed so callers can find that status by id
   * without repeating the literal.
   */
  public static final String REAL_ESTATE_LINK_ID = "REAL_ESTATE";
  /**
   * Exposed link ids for the non-actionable and default-state unknown-bank statuses below, so code
   * under test can look those two statuses up by id.
   */
  public static final String UNKNOWN_BANK_EXT_ACCT_LINK_ID_2 = "UNKNOWN_EXT_ACCT_LINK_ID_2";
  public static final String UNKNOWN_BANK_EXT_ACCT_LINK_ID_3 = "UNKNOWN_EXT_ACCT_LINK_ID_3";

  /**
   * Image whose value is a full data URI, meaning it has the data-scheme header, a media type and
   * a base64 payload. It is tagged DATA_BASE_64, and the base64 question and every entry of
   * FAKE_IMAGE_SELECT use it as their image.
   */
  public static final Image FAKE_MFA_BASE64_IMAGE = Image.with()
      .imageType(ImageType.DATA_BASE_64)
      .value("data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAASwAAAA8CAIAAABTvhANAAAQPklEQVR4nO2de5BU1Z3Hf+dx7+3HdPe8YRCHQV7CbrIRUAd3xSnFx5raUPlDkypYpdiyVpMqK9na1G4wf2zwUVrZ6JqtELdMUZGNMbgRTVKJguUaCgsMkR0lQQVhCDAzMDyG7unpvq/z2D9ud9P09Gu6e5qe4Zy6devcM7/7+5xzbn/P6T5z7+8CqKSSSlc0IQAAKUFKlLUBACpaUtKgbYhsur8dAJ55ZWR0DqvAQwWnVG+goApaZ2gokcApEeZIc0JJSYOcktE57MA9JmFw509CeQ1KeqgAWr2Bgipo/aG4htSckrc3xAWBFW8GFvQblfmsAFqf/lVQBa0hFNfWaXa6cA0f7WJYwD8+2n7/Uy2tw7QCnzNgnFNQBS0OxcUtqqS++q/R89cyQHDjb4PfWtd139NtrcP0igw5JQ0UtBqouqbV+EQAAEKgqfzZ2jZE1vwktHxXkDDgFD68c/x//z56scudUmgFBgp69UFBSk1KQ0oDhJfRJfik1FN5aQipS/AJqUswIrAvIt+vbUubkklajrhLS7mo+kfnsP/59ug7D46teSl8w67gijebbtjVNDLf+eSvE+e6nUSEJSMsGWFmiEsMhdJkoRUYKGijQpGUGnBNCt2TCggNhO7tpdRBGtIrkbqUOoAhhA6eioQOYAhpgNS9vZSGAMPTmACjeA1zqwcyAu/XvKUIABDnUK9xrm2I3LEtsnxnExK5FZUYzBBPRLgZZolmlgyzZDNPht1kmJkRlgy7Ztg1QxxQsXm7+obUqqVXHxQQJyB0xDXEaWYPUkdcA06R0IFTTzxI6khoUujANZA6iPSh0KQ0UnlPQildTVGSGByEbAy2t8dgeXuUzhOwMFhYWhjsMOyLyPdr272XZkJUr3FudA77xb+cP7rSvPWV8NkehzqoKUqCMRKMEn+cBGIkECMABTtdYrCaWDLMzDBLRlwz5JoRZoZdM+SaIccKu2bIsZoYIJkNnVRDatXSRoUixAlmFDOKOMVcQ4yk8oxmiwdxioWGOAWuIa4hoSGuYU6l0DGnkmvYm3w8dQkNhFaoqjJrX1GSCLmAHYQchOzL9mB7eYxs7xCDt7cAOcTTErKxtDIaI2BjaWKwEHKItJEUZWkG5NRd09RM2AijL2EyEMfBiyQYI4EoaYqSQIwEoyQQo8EYDcZIIEZ943TiFJp7xTDYQTcZcu2Qm4y4hIGepPEOa7zNAikRpP4v6mUu7YsfTjileg81gWrxiBaPiGCcGcmMljCnKHt/2dSU5wdIjZIEzAA7gN1Le+SgnDyyEXIAOYAcjGxADsYOgA3YwZfrCiEbp3TlIClgBn53kEjKoGledknqMKIXMRAEEhGeDLPzhVuCOQTiOBil/jEaiJJgjPrHaCBGA2NaIEb9cc0fo76E5otrvvjlA/OnoBIAAEhJuCQuYFcSVxKWyadKPMF4h8iR2EX40t6bjjIaQ2ldAXYRcjOzSvYlg0o/ndkeoKJ5pp6f3mpOyR0XJ1rUnFpOtQoZSCyTYWaG3CLXDHPwj5NAlPrjmn9M6/os3HYiGG83x9usRpi7agvV4xF9vNkOX3Caz0rCgLjCUxRhEjvZ6korh02cVSoe0bNveKz4mhYqmdIPUkNBS6+OTrshR2JphlyryfFKBm48W+VHrcpTGg1aZfdOncFVC8W1cjopqoIqqIJmUs3uHW38pirojJlG6l+rKYXW8t7R6XtRFbQan/WHzrDuLXHv6BRRFVRBFTSTcu8Tm9lDjoIqaANC89ysOVOHHAVV0MaE1mZ1dFo0VUEVtDGh9VsdnS7fDRRUQesMLbY6OnVUBVVQBc0cFlsdnXlDjoIqaKNBoSaro5OlXm3jnIIqaHFoDVZHp0tTFVRBGxNap9XR6fLdQEEVtP7Qgk/WV0Mdnjs3x3je8eN1G3LeW70aAFb/7nfleKgVdFIGCqqg2YcFV0drov7qPRQqGdm+fX9v7/FnnqkntJ4GCnr1QIs9WV+x+ucMDqL0Y2yn5s2roFolockjRwAgsGhR+bWqHlpbnwqqoF4q8WR9wzY1+dlnkBZh3aAlfSrodIQKSIdClD64FBDRJ6QhIbXn4JPIaIa9zWJfTaDZqfIn68XgoPn88+7u3WJoCADw3Ll6b2/gK18xVqyYbPdJzsd27Ij96lf2wIBIJLTZs8N9fZ0PPURDobynSM7NgQFAKLBgwWSrXUFLa2igoFUaSKBS6ojrUuggdBC6lD5PQlLoIAyQhpSGkAYIQ0Iq74lKpv8kwCfBJ6XBwSelAYCgZEKpCjTDvpq3NM/7IfJUYIKB+Pjj2Je+JKPRTAkfGDAHBsyf/WzO4OCkqsXOnx/++tfNgwczf3JOnjy/bVt89+6FP/0pbWrKlJ966qlzO3ZkO/ngjjsyeb219aY33sj+6/iRI6e2b4999JETi+mRSNvKlQsfeMBob59US6fRiN5wUIlTIXq5JrkOXAOhe7FGkUgF8EVCl8KAjKK4DmB4ZtJTVCqMb2qDIvGhK03poKNWapMmBgsjG0uTgInB8kKPEmlGYF+htpfoiqK9l391tKSLxHe/K6NRbfXqpk2b6MKFSNPk4KC9d6/185+XQ82USMsaevhh69Ahvbu78xvfCPb2IimTH3xw+skn7RMnzm3d2vXooxl7689/LthoAH9PTzbl/J49n2zeLBjzDu0LF4Z37hw9cGDVli1aOFx+S8tsSG0NrgQUeWFIgaXiiyKuIaYhnt5YOvqopyKup+OR6pLrSHrS0oHraQnpIGsfXhEBQ8iLj2ihVKxRC3maQSktIWR5KkJgYWmSTD6tKAIWFkmEbOoFIJXC6wqUE5UHXVaS02M1vKYIADTbRpMMFnRx3jyZSLT+6U+ko6P4KSd7egCgZ2Agr8GFH/zgwpYtxpIlPdu2kWAwYxB/550T3/ymb/786197bWKthl94YXjr1q716+d97WsTfe657TYAIIFA+6pV3fffH+zuZvH4xQMHjvzoR+7YWM999y3ZuLH8lpZpUMEp1RgQhhGjxCWIa4RR7FLMKU4daohRnNo0JDTEKGIUMw1zzVNOqjzrsEjo3soTkpAKiOgg7CBkA7YBOwjZ6QCkNiAbIxuwnVJUSkU2wk5aWhYCC4MF2CHSRFC/GLn1uaaG61a6OqrrkEhANAodHcVPKegBQMTjF7duRZp2zXPP4aam7PCSwZUrAcAeGspbq8ShQwDQtGxZEWjz5z+/9LHHUu1saZm9Zg0Iceh73zv/hz8s2bhxEi0tz6BIS5HAxMXEJdQhmFHiEuwS6hDiEk85hFHipsoRo4RpmBHiBcl2M3LyVEQR1zCjIMv4GTO5JKUXJZG4QFIhRlOBEokD2JHY8bQE6Q1h29MYyt4jG2Hbm6wQuEU+fFCBJNClON7VX7JqrmkNoVDx6qh2003Ozp2xr37Vv3Gj3tenLV4MuOBTUYUQ8d/8RlhWZO1aY8K/MZBhAABCKK/PxMcfQ5YI80K716/P8dm6fDkAmCMjxVoqEXUwtTF1MXUwcQlxCHUwdTB1CXYIZYQ4mLqEOIS46c0hhBFPRYRRkiU2wigStf8ZIzEXlEnqSuIK4krKJHYkZZJ4IX0dLwPE9XQl0xnA9qVDTznYAexIwvKG7i1HM17oUen1YXqbppKooFbV+yz9rT2v08Djj7M//pEPDo5v3gybNyO/n15/vdHXF1y3js6aVWb3Jd57DwBCd9010UCMjgIAbWubWA3r1CkWj2ttbfqsWdkv+s6BBru7AzE9POKb91HbrKORRIttB52lbT/WkP/aF24gDtYcghnxlEZtTFOamQrBCEG5oExQxjUmKJOUpQ6J6+UlZZy6GRUJykRaRSJd7k1N0pugUI2/R80MzUxTaCVvzwUA2tPTsnev/eqr7rvvsoMH+dCQ29/v9vcnX3qp/ZVX9KVLy/FpHToEAL5lyyYamJ9+CgD+pUsnOsl8F82cggSELhiREV/zGV/4rG9lx2uddMGcb/2lZpEc6LKmfwAA+BAKJYmAa1xonGmca5xrXFDGdc41zikT3mE6L9Oi4mlRpeXEJHVTYiMuoNyXXkF5kqizZqbpNDIDoBWujgIACgT8Dz4YeOABJKUcGbF37Rp//nk+NBR74omOl18uxycfHQUA0tIy0SD29tsAEO7tzTkFcxT8v4tf8P/tkuCD87b1NJ/xNZ/xhc75CMv6jRS4FgDAArvJHeswHT+jDEW7EtGu8YM//L4jk8u+889C45wynhGVxgVlQmOC8IqnkcKHV8uIrqCVQenEogqouLMzsG6d0dt7dvVqp7//MhtCgHNp20jX81ZLWBbWtGyf9vHj0Z07/b6WRUu/3P77SMtpo3lYbxkxmk8boQs6EiuhE+ATgE9SHiSCRIsT6zTHOs2xTvP3//XtM+7RRTuec/1ujiTefebHABD6q/WZkgmaqaQrJqar8JM0pdArMnfVrVZV3Tuaa8AYACB6mU/S0cHPnHEOH/Z97nM5p2hz5zrHjpn797f33tU2pLUOa62n9ZaT2LfH7px9spl0wWM5fJBYnhMnRpzP3L75iYXUE168w3SNS4sK+57dDgDzAizzksIGuagKWo3P+kPr01IouTBTyOnFW281vvhF/ZZbtMWLUUuLiMfZgQNjjz8OAL7bb8+2969aNf766xc2b+58+ml9/nzPw/K3Iit/G4m2/NI3OzHr+4uboPlySAcQYJoc67SjXXZ0tn1xlhWbbUdnWfEO64M1fTyZnBt+qOu2+2gwiPL9RiqnIWW2tIYGCqqgeQ1Kvxotbwk/fDh5+HDy2Wdz3c2fH9m0KfuUyCOPJN56y+7vP3X33WHS+TfBdauDG7r1xQBwDfyF985wS46PuMdG2NERdmzEPRqdy41/22AuCkG+NcDwjTde3L178MUXB1980UO09fUt3by5Mcc5BVXQkqdUuDravHu38+tfu3v28CNHxNgYCgToggX+e+5p2rABBwLZ/ybSFi6c+/L27iff7x2+5Qv63QQoANhBcf5a5/DN8YH5I8feemF4z+vs3FkSChnXXdd8772ta9dyQgoNOfM3bSLB4Nj+/e7oqBQCAAI9PWX2Tsl2zZjBVUGnERQBgGGamXkGVbgAmL9k4QHf2v9oC8RIYAwDgCDyyM3JD++MHbl5XOI8N+xVDy2nVgo6vaBXpCF1q5XOWG1WRwuVfPnf21tPUwA4c53Tf/fYwdvHEs08XYMpgZZTKwWdXtCJaYa1tNjCTJXU5TubWk9Tpsv/fuLMsRXJbPVPHbQcAwVV0MaBQslXo1Vc0fB58nf/2QoAb/zTuaMrzQo8VHNKQ41zCqqgxQ1KBP/NW1LOKfduafGN48Orkv13jTfIkKOgCtqY0EpWR8uhvvnIKCB48+ELtfI5TftXQauEXpG5q861qvDe0ZIGY+18+3fOofQCTE18Tt+LqqDV+Kw/tM4tLfjkzkztXwVV0EaDFns12swbchRUQRsNChWsjlZPvdrGOQVV0OIGk14dbdghp/61UlAFrYlBnrcyTdOWNOzooKAKWtwg/8LMTB1yFFRBGxBaMETajBxyFFRBGxmqkkoqXZn0/0DjsPbXHU6QAAAAAElFTkSuQmCC")
      .build();

  /**
   * Built from the good base64 image with only the value swapped, so it keeps the DATA_BASE_64
   * type and the data-URI header but carries a different short payload. The image-decoding paths
   * get a header that parses together with a payload differing from the good one.
   */
  public static final Image FAKE_MFA_BAD_BASE64_IMAGE = Image.with(FAKE_MFA_BASE64_IMAGE)
      .value("data:image/png;base64,fl-ILw==")
      .build();

  /**
   * Same base64-typed image, but its value has no data-scheme header at all. Code that expects the
   * header before the comma gets the case where it is absent.
   */
  public static final Image FAKE_MFA_HEADERLESS_BASE64_IMAGE = Image.with(FAKE_MFA_BASE64_IMAGE)
      .value("JohnnyRico")
      .build();

  /**
   * URL-typed image used by the image-text URL question, by the enum-default question and by the
   * image-choice answer template. It is the URL counterpart of the base64 fixture above.
   */
  public static final Image FAKE_MFA_URL_IMAGE = Image.with()
      .imageType(ImageType.URL)
      .value("https://benefits.paychex.com/images/login_01.gif")
      .build();

  /**
   * URL-typed image whose address differs from the one above only in the file extension. The
   * bad-URL question and the bad image-choice answer use it.
   */
  public static final Image FAKE_MFA_BAD_URL_IMAGE = Image.with()
      .imageType(ImageType.URL)
      .value("https://benefits.paychex.com/images/login_01.jif")
      .build();

  /**
   * Image tagged with the enum's default value rather than a real type, so consumers that switch
   * on the image type meet the fallback branch.
   */
  public static final Image FAKE_IMAGE_UNKNOWN = Image.with()
      .imageType(ImageType.ENUM_DEFAULT_VALUE)
      .value("")
      .build();

  // Answers
  public static final Answer FAKE_MFA_IMAGE_SELECT_ANSWER = Answer.with()
      .answer("0")
      .defaultAnswer(false)
      .followupQuestions(new ArrayList<>())
      .followupScreens(new ArrayList<>())
      .followupSections(new ArrayList<>())
      .image(FAKE_MFA_URL_IMAGE)
      .text("")
      .type(Answer.TypeEnum.IMAGE_CHOICE)
      .build();

  /**
   * Copy of the image-choice answer template that keeps its answer, flags and type and swaps in
   * the bad URL image. It is one of the two answers in FAKE_MFA_IMAGE_SELECT_QUESTION_WITH_ERRORS.
   */
  public static final Answer FAKE_MFA_BAD_IMAGE_SELECT_ANSWER = Answer.with(FAKE_MFA_IMAGE_SELECT_ANSWER)
      .image(FAKE_MFA_BAD_URL_IMAGE)
      .build();

  public static final Answer FAKE_MFA_BAD_BASE64_IMAGE_SELECT_ANSWER = Answer.with(FAKE_MFA_IMAGE_SELECT_ANSWER)
      .image(FAKE_MFA_BAD_BASE64_IMAGE)
      .build();

  /**
   * Public, non-final and mutable list of image-choice answers, filled by the static block below.
   * That block runs before the question initializers that pass this list as potential answers.
   * Anything that adds to it or reassigns the field changes what later readers see.
   */
  public static List<Answer> FAKE_IMAGE_SELECT = new ArrayList<>();
  static {
    // The first entry keeps the template's answer "0" and only replaces the image, so that value
    // is not repeated by the loop that follows.
    FAKE_IMAGE_SELECT.add(Answer.with(FAKE_MFA_IMAGE_SELECT_ANSWER)
        .image(FAKE_MFA_BASE64_IMAGE)
        .build());
    // Adds answers "1" through "39", because the loop starts at 1 and stops before 40, so the list
    // ends with 40 entries whose answers run from "0" to "39". The expression i + "" turns the int
    // into its decimal string, for example 7 becomes "7". Every entry carries the same base64
    // image, so only the answer value tells them apart.
    for (int i = 1; i < 40; i++) {
      FAKE_IMAGE_SELECT.add(Answer.with(FAKE_MFA_IMAGE_SELECT_ANSWER)
          .answer(i + "")
          .image(FAKE_MFA_BASE64_IMAGE)
          .build());
    }
  }

  // Questions
  public static final Question FAKE_MFA_IMAGE_SELECT_QUESTION = Question.with()
      .answersWithFollowup(new ArrayList<>())
      .formattedSubTexts(new ArrayList<>())
      .potentialAnswers(FAKE_IMAGE_SELECT)
      .question("Please choose your security image")
      .label("Please choose your security image")
      .questionType(Question.QuestionTypeEnum.IMAGE_SELECT)
      .genericQuestionType(Question.GenericQuestionTypeEnum.IMAGE_SELECT)
      .required(Question.RequiredEnum.ONE)
      .subTexts(new ArrayList<>())
      .build();

  /**
   * Same shape as the image-select question built just above and shares the same FAKE_IMAGE_SELECT
   * list. The difference is that it sets questionId to null explicitly, while the question above
   * never sets it. FAKE_NULL_EMPTY_SECTION wraps it so handling of a missing id can be exercised.
   */
  public static final Question FAKE_NULL_ID_MFA_IMAGE_SELECT_QUESTION = Question.with()
      .answersWithFollowup(new ArrayList<>())
      .formattedSubTexts(new ArrayList<>())
      .potentialAnswers(FAKE_IMAGE_SELECT)
      .question("Please choose your security image")
      .questionId(null)
      .label("Please choose your security image")
      .questionType(Question.QuestionTypeEnum.IMAGE_SELECT)
      .genericQuestionType(Question.GenericQuestionTypeEnum.IMAGE_SELECT)
      .required(Question.RequiredEnum.ONE)
      .subTexts(new ArrayList<>())
      .build();

  /**
   * Built from the good image-select question with its 40 potential answers replaced by a
   * fixed-size two-element list. The list holds the bad-URL answer and the bad-base64 answer, so
   * every choice on offer has a problem image.
   */
  public static final Question FAKE_MFA_IMAGE_SELECT_QUESTION_WITH_ERRORS = Question.with(FAKE_MFA_IMAGE_SELECT_QUESTION)
      .potentialAnswers(Arrays.asList(FAKE_MFA_BAD_IMAGE_SELECT_ANSWER, FAKE_MFA_BAD_BASE64_IMAGE_SELECT_ANSWER))
      .build();

  /**
   * Image-text question with id 101 and a URL image. The base64 question uses id 102 and the
   * hidden question in the image-text section uses 100, so the three ids in that section are
   * distinct.
   */
  public static final Question FAKE_MFA_IMAGE_URL_QUESTION = Question.with()
      .label("What is this image?")
      .question("What is this image?")
      .questionId(101L)
      .questionType(Question.QuestionTypeEnum.IMAGE_TEXT)
      .genericQuestionType(Question.GenericQuestionTypeEnum.IMAGE_TEXT)
      .required(Question.RequiredEnum.ONE)
      .image(FAKE_MFA_URL_IMAGE)
      .build();

  /**
   * Copy of the URL image-text question that keeps id 101 and swaps in the URL image with the
   * changed extension. It is paired with the bad-base64 question in the error section.
   */
  public static final Question FAKE_MFA_IMAGE_BAD_URL_QUESTION = Question.with(FAKE_MFA_IMAGE_URL_QUESTION)
      .image(FAKE_MFA_BAD_URL_IMAGE)
      .build();

  /**
   * Base64 counterpart of the URL question, with id 102 and the full data-URI image. Together the
   * two cover both image sources of the IMAGE_TEXT type.
   */
  public static final Question FAKE_MFA_IMAGE_BASE64_QUESTION = Question.with()
      .label("What is this image?")
      .question("What is this image?")
      .questionType(Question.QuestionTypeEnum.IMAGE_TEXT)
      .questionId(102L)
      .genericQuestionType(Question.GenericQuestionTypeEnum.IMAGE_TEXT)
      .required(Question.RequiredEnum.ONE)
      .image(FAKE_MFA_BASE64_IMAGE)
      .build();

  /**
   * Copy of the base64 image-text question that keeps id 102 and replaces the image with the
   * short-payload base64 variant.
   */
  public static final Question FAKE_MFA_IMAGE_BAD_BASE64_QUESTION = Question.with(FAKE_MFA_IMAGE_BASE64_QUESTION)
      .image(FAKE_MFA_BAD_BASE64_IMAGE)
      .build();

  /**
   * Both question type fields are set to the enums' default value while a valid URL image is kept.
   * Only the type handling can fail here; the image cannot. No questionId is set.
   */
  public static final Question FAKE_MFA_IMAGE_ENUM_DEFAULT_VALE_QUESTION = Question.with()
      .label("What is this image?")
      .question("What is this image?")
      .questionType(Question.QuestionTypeEnum.ENUM_DEFAULT_VALUE)
      .genericQuestionType(Question.GenericQuestionTypeEnum.ENUM_DEFAULT_VALUE)
      .required(Question.RequiredEnum.ONE)
      .image(FAKE_MFA_URL_IMAGE)
      .build();

  /**
   * Named question section with an empty immutable question list. EMPTY_SCREEN_FIELDS wraps it as
   * its only section.
   */
  public static final Section FAKE_EMPTY_SECTION = Section.with()
      .section("linkAuthorization")
      .sectionType(Section.SectionTypeEnum.QUESTION)
      .questions(Collections.emptyList())
      .build();

  /**
   * Despite the name this section is not empty. It holds exactly one question, the image-select
   * question whose id is explicitly null.
   */
  public static final Section FAKE_NULL_EMPTY_SECTION = Section.with()
      .section("linkAuthorization")
      .sectionType(Section.SectionTypeEnum.QUESTION)
      .questions(Collections.singletonList(FAKE_NULL_ID_MFA_IMAGE_SELECT_QUESTION))
      .build();

  /**
   * Text-MFA section. A HIDDEN question whose question is "type" and whose answer is "mfa-answers"
   * carries the answer category alongside the visible fields. The TEXT question with id 45 is
   * flagged includeInMfaAnswers. The hidden question has no id, so a consumer keyed on question id
   * sees only the text question as identified.
   */
  public static final Section FAKE_TEXT_QUESTIONS_SECTION = Section.with()
      .section("linkAuthorization")
      .sectionType(Section.SectionTypeEnum.QUESTION)
      .questions(Arrays.asList(
          Question.with()
              .questionType(Question.QuestionTypeEnum.HIDDEN)
              .genericQuestionType(Question.GenericQuestionTypeEnum.HIDDEN)
              .answer("mfa-answers")
              .question("type")
              .required(Question.RequiredEnum.ONE)
              .build(),
          Question.with()
              .questionId(45L)
              .includeInMfaAnswers(true)
              .label("Last 4 digits of SSN")
              .question("Last 4 digits of SSN")
              .questionType(Question.QuestionTypeEnum.TEXT)
              .genericQuestionType(Question.GenericQuestionTypeEnum.TEXT)
              .required(Question.RequiredEnum.ONE)
              .build()))
      .build();

  /**
   * Credential-style section with a TEXT username question and a PASSWORD password question.
   * Neither sets an id, a required flag or a section name or type, so those fields stay at the
   * builder's defaults.
   */
  public static final Section FAKE_TEXT_QUESTION_SECTION = Section.with()
      .questions(Arrays.asList(
          Question.with()
              .questionType(Question.QuestionTypeEnum.TEXT)
              .genericQuestionType(Question.GenericQuestionTypeEnum.TEXT)
              .question("username")
              .label("Username")
              .build(),
          Question.with()
              .questionType(Question.QuestionTypeEnum.PASSWORD)
              .genericQuestionType(Question.GenericQuestionTypeEnum.PASSWORD)
              .question("password")
              .label("Password")
              .build()))
      .build();

  /**
   * Required radio question with id 1000 and two multiple-choice answers, "Yes" and "No", neither
   * marked as default. With no default a consumer must get an explicit choice. It is private and
   * reaches callers only through the sections and screens built from it.
   */
  private static final Question FAKE_RADIO_QUESTION = Question.with()
      .questionType(Question.QuestionTypeEnum.RADIO)
      .genericQuestionType(Question.GenericQuestionTypeEnum.RADIO)
      .required(Question.RequiredEnum.ONE)
      .question("puppies")
      .questionId(1000L)
      .text("Do you like puppies?")
      .potentialAnswers(Arrays.asList(
          Answer.with().text("Yes").answer("Yes").type(Answer.TypeEnum.MULTIPLE_CHOICE).defaultAnswer(false).build(),
          Answer.with().text("No").answer("No").type(Answer.TypeEnum.MULTIPLE_CHOICE).defaultAnswer(false).build()
      ))
      .build();

  /**
   * Section holding only the radio question, with no section name or type set. It is reused by
   * both the radio MFA screen and the combined error screen.
   */
  private static final Section FAKE_RADIO_QUESTION_SECTION = Section.with()
      .questions(Collections.singletonList(FAKE_RADIO_QUESTION))
      .build();

  /**
   * Image-text MFA section. A hidden "type" question with id 100 comes first, followed by the URL
   * question (id 101) and the base64 question (id 102). The messages list is an empty ArrayList,
   * not null.
   */
  public static final Section FAKE_MFA_IMAGE_TEXT_QUESTION_SECTION = Section.with()
      .messages(new ArrayList<>())
      .questions(Arrays.asList(
          Question.with()
              .questionId(100L)
              .answer("mfa-answers")
              .question("type")
              .questionType(Question.QuestionTypeEnum.HIDDEN)
              .genericQuestionType(Question.GenericQuestionTypeEnum.HIDDEN)
              .required(Question.RequiredEnum.ONE)
              .build(),
          FAKE_MFA_IMAGE_URL_QUESTION,
          FAKE_MFA_IMAGE_BASE64_QUESTION))
      .section("linkAuthorization")
      .sectionType(Section.SectionTypeEnum.QUESTION)
      .build();
  /**
   * Starts from the image-text section, so the messages, name and type come from there, but the
   * question list is replaced. The hidden id-100 question is dropped and only the two bad-image
   * questions remain.
   */
  public static final Section FAKE_MFA_IMAGE_TEXT_QUESTION_SECTION_WITH_ERRORS = Section.with(
      FAKE_MFA_IMAGE_TEXT_QUESTION_SECTION)
      .questions(Arrays.asList(
          FAKE_MFA_IMAGE_BAD_URL_QUESTION,
          FAKE_MFA_IMAGE_BAD_BASE64_QUESTION))
      .build();

  /**
   * Single-question section around the 40-answer image-select question. It sets both messages and
   * subTexts to empty lists, which the image-text section leaves subTexts out of.
   */
  public static final Section FAKE_MFA_IMAGE_SELECT_QUESTION_SECTION = Section.with()
      .messages(new ArrayList<>())
      .questions(Collections.singletonList(
          FAKE_MFA_IMAGE_SELECT_QUESTION))
      .section("linkAuthorization")
      .sectionType(Section.SectionTypeEnum.QUESTION)
      .subTexts(new ArrayList<>())
      .build();
  /**
   * Copy of the image-select section whose only question is the two-answer version with bad
   * images.
   */
  public static final Section FAKE_MFA_IMAGE_SELECT_QUESTION_SECTION_WITH_ERRORS = Section.with(
      FAKE_MFA_IMAGE_SELECT_QUESTION_SECTION)
      .questions(Collections.singletonList(
          FAKE_MFA_IMAGE_SELECT_QUESTION_WITH_ERRORS))
      .build();

  /**
   * Reuses the image-select section's name, type and lists but swaps in the enum-default question.
   * A section of a known type then holds a question of an unknown type.
   */
  public static final Section FAKE_MFA_IMAGE_ENUM_DEFAULT_QUESTION_SECTION = Section.with(
      FAKE_MFA_IMAGE_SELECT_QUESTION_SECTION)
      .questions(Collections.singletonList(
          FAKE_MFA_IMAGE_ENUM_DEFAULT_VALE_QUESTION))
      .build();

  // Screen fields
  public static final ScreenFields EMPTY_SCREEN_FIELDS = ScreenFields.with()
      .sections(Collections.singletonList(FAKE_EMPTY_SECTION))
      .build();

  /**
   * Screen for the text-MFA status info. It adds guide text and screen field details naming one
   * related institution from the institution fake data, so rendering of guide text with
   * institution links can be checked. Its single section is FAKE_TEXT_QUESTIONS_SECTION.
   */
  public static final ScreenFields EXT_ACCT_INFO_MFA_TEXT_SCREEN_FIELDS = ScreenFields.with()
      .guideText("We aren't able to refresh your account automatically because this institution requires you to "
          + "complete security verification every day.")
      .screen("linkAuthorization")
      .screenFieldDetails(AbstractScreenFieldDetails.ExternalAccountLinkScreenFieldDetails.with()
          .addGuideTextRelatedInstitutions(FakeFinancialInstitutionData.USAA_INSTITUTION)
          .build())
      .sections(Collections.singletonList(FAKE_TEXT_QUESTIONS_SECTION))
      .build();

  /**
   * Screen built from the private radio section alone. It sets no guide text and no screen field
   * details.
   */
  public static final ScreenFields EXT_ACCT_INFO_MFA_RADIO_SCREEN_FIELDS = ScreenFields.with()
      .screen("linkAuthorization")
      .sections(Collections.singletonList(FAKE_RADIO_QUESTION_SECTION))
      .build();

  /**
   * Combined screen with one section of each question shape: text and password, radio, image text,
   * and image select. It backs the error status info and also serves directly as the auth screen
   * of two link statuses.
   */
  public static final ScreenFields EXT_ACCT_INFO_ERROR_SCREEN_FIELDS = ScreenFields.with()
      .sections(Arrays.asList(
          FAKE_TEXT_QUESTION_SECTION,
          FAKE_RADIO_QUESTION_SECTION,
          FAKE_MFA_IMAGE_TEXT_QUESTION_SECTION,
          FAKE_MFA_IMAGE_SELECT_QUESTION_SECTION))
      .build();

  /**
   * External-URL entry for the login-failure message. It pairs display text with the address that
   * the message's urlLinks exposes.
   */
  public static final ExternalAccountLinkMessageUrl FAKE_EXTERNAL_ACCOUNT_LINK_MESSAGE_URL_USAA = ExternalAccountLinkMessageUrl.with()
      .displayText("Log in to USAA")
      .urlLink("http://wwww.usaa.com")
      .build();

  /**
   * In-app link entry that points at the institution-search location, not at a URL, so consumers
   * follow the internal-navigation branch.
   */
  public static final ExternalAccountLinkMessageInternalLink FAKE_EXTERNAL_ACCOUNT_LINK_MESSAGE_INTERNAL_SEARCH = ExternalAccountLinkMessageInternalLink.with()
      .displayText("Search for another institution")
      .internalLinkLocation(ExternalAccountLinkMessageInternalLinkLocation.INSTITUTION_SEARCH)
      .build();

  /**
   * Message with a title and description and an empty URL list. It sets no internal links. It is
   * attached to both the non-actionable and the default-state unknown-bank statuses.
   */
  public static final ExternalAccountLinkMessage FAKE_EXTERNAL_ACCOUNT_LINK_MESSAGE_NON_ACTIONABLE = ExternalAccountLinkMessage.with()
      .title("Your bank is temporarily down")
      .description("We will automatically check and get updated information as soon as we can.")
      .urlLinks(Collections.emptyList())
      .build();

  /**
   * Message with one external URL link and one internal search link. It is attached to the two
   * statuses that also carry an auth screen.
   */
  public static final ExternalAccountLinkMessage FAKE_EXTERNAL_ACCOUNT_LINK_MESSAGE_USAA = ExternalAccountLinkMessage.with()
      .title("Check your login information")
      .description("USAA does not recongize that information. Make sure you're linking the right institution")
      .urlLinks(Collections.singletonList(FAKE_EXTERNAL_ACCOUNT_LINK_MESSAGE_URL_USAA))
      .internalLinks(Collections.singletonList(FAKE_EXTERNAL_ACCOUNT_LINK_MESSAGE_INTERNAL_SEARCH))
      .build();

  /**
   * Status info carrying only the GOOD type, with no screen or reason. Most statuses below share
   * this single instance.
   */
  public static final ExternalAccountLinkStatusInfo EXT_ACCT_INFO_GOOD = ExternalAccountLinkStatusInfo.with()
      .type(ExternalAccountLinkStatusType.GOOD)
      .build();
  /**
   * MFA info whose screen is the text-question screen with guide text. It backs the one status
   * whose state is ACTIONABLE together with a text MFA screen.
   */
  public static final ExternalAccountLinkStatusInfo EXT_ACCT_INFO_TEXT_MFA = ExternalAccountLinkStatusInfo.with()
      .type(ExternalAccountLinkStatusType.MFA)
      .screen(EXT_ACCT_INFO_MFA_TEXT_SCREEN_FIELDS)
      .build();
  /**
   * MFA info around the radio screen. It gives the same MFA type with a different question shape
   * from the text variant above.
   */
  public static final ExternalAccountLinkStatusInfo EXT_ACCT_INFO_RADIO_MFA = ExternalAccountLinkStatusInfo.with()
      .type(ExternalAccountLinkStatusType.MFA)
      .screen(EXT_ACCT_INFO_MFA_RADIO_SCREEN_FIELDS)
      .build();
  /**
   * ERROR info with both a reason and the combined four-section screen. Consumers showing the
   * error get every question shape at once.
   */
  public static final ExternalAccountLinkStatusInfo EXT_ACCT_INFO_ERROR = ExternalAccountLinkStatusInfo.with()
      .type(ExternalAccountLinkStatusType.ERROR)
      .reason("We need the following information to complete the account linking process.")
      .screen(EXT_ACCT_INFO_ERROR_SCREEN_FIELDS)
      .build();
  /**
   * GOOD status with one account. This status and the next share an updatedAt timestamp distinct
   * from the one every other status uses, so ordering or staleness logic sees two groups.
   */
  public static final ExternalAccountLinkStatus COINBASE_LINK_STATUS = ExternalAccountLinkStatus.with()
      .linkId("COINBASE_EXT_ACCT_LINK_ID")
      .accounts(Collections.singletonList(FakeExternalAccountData.COINBASE_ACCOUNT))
      .actionableState(ExternalAccountLinkActionableState.GOOD)
      .financialInstitution(FakeFinancialInstitutionData.COINBASE_INSTITUTION)
      .updatedAt(new DateTime(2018, 2, 2, 5, 10, 0))
      .info(EXT_ACCT_INFO_GOOD)
      .messages(new ArrayList<>())
      .messageKey("EmptyMessages")
      .build();

  /**
   * Shares its link id with the two plain-institution statuses further down but uses the
   * open-banking institution. Code keyed only on link id can't tell these apart. It is not part of
   * the aggregate list.
   */
  public static final ExternalAccountLinkStatus BOFA_OPEN_BANKING_STATUS = ExternalAccountLinkStatus.with()
      .linkId("BANK_OF_AMERICA_LINK_ID")
      .accounts(Collections.singletonList(FakeExternalAccountData.BANK_OF_AMERICA_CHECKING))
      .actionableState(ExternalAccountLinkActionableState.GOOD)
      .financialInstitution(FakeFinancialInstitutionData.BANK_OF_AMERICA_OPEN_BANKING)
      .updatedAt(new DateTime(2018, 2, 2, 5, 10, 0))
      .info(EXT_ACCT_INFO_GOOD)
      .messages(new ArrayList<>())
      .messageKey("EmptyMessages")
      .build();

  /**
   * Two-account GOOD status, the first entry of the aggregate list. It has a brokerage account and
   * a checking account.
   */
  public static final ExternalAccountLinkStatus SCHWAB_LINK_STATUS = ExternalAccountLinkStatus.with()
      .linkId("SCHWAB_EXT_ACCT_LINK_ID")
      .accounts(Arrays.asList(
          FakeExternalAccountData.SCHWAB_BROKERAGE,
          FakeExternalAccountData.SCHWAB_CHECKING))
      .actionableState(ExternalAccountLinkActionableState.GOOD)
      .financialInstitution(FakeFinancialInstitutionData.SCHWAB_INSTITUTION)
      .updatedAt(new DateTime(2016, 11, 24, 10, 10, 0))
      .info(EXT_ACCT_INFO_GOOD)
      .messages(new ArrayList<>())
      .messageKey("EmptyMessages")
      .build();

  /**
   * Of the three statuses that share this link id, this is the only one placed in the aggregate
   * list.
   */
  public static final ExternalAccountLinkStatus BANK_OF_AMERICA_LINK_STATUS = ExternalAccountLinkStatus.with()
      .linkId("BANK_OF_AMERICA_LINK_ID")
      .accounts(Arrays.asList(FakeExternalAccountData.BANK_OF_AMERICA_CHECKING))
      .actionableState(ExternalAccountLinkActionableState.GOOD)
      .financialInstitution(FakeFinancialInstitutionData.BANK_OF_AMERICA)
      .updatedAt(new DateTime(2016, 11, 24, 10, 10, 0))
      .info(EXT_ACCT_INFO_GOOD)
      .messages(new ArrayList<>())
      .messageKey("EmptyMessages")
      .build();

  /**
   * Same link id, institution, state and info as the status above. Only its checking-account
   * fixture differs, so tests can swap one in for the other to vary a single account.
   */
  public static final ExternalAccountLinkStatus BANK_OF_AMERICA_LINK_STATUS_INTEREST_ON_THE_TABLE = ExternalAccountLinkStatus.with()
      .linkId("BANK_OF_AMERICA_LINK_ID")
      .accounts(Arrays.asList(FakeExternalAccountData.BANK_OF_AMERICA_CHECKING_INTEREST_ON_THE_TABLE))
      .actionableState(ExternalAccountLinkActionableState.GOOD)
      .financialInstitution(FakeFinancialInstitutionData.BANK_OF_AMERICA)
      .updatedAt(new DateTime(2016, 11, 24, 10, 10, 0))
      .info(EXT_ACCT_INFO_GOOD)
      .messages(new ArrayList<>())
      .messageKey("EmptyMessages")
      .build();

  /**
   * Single-brokerage GOOD status, also in the aggregate list.
   */
  public static final ExternalAccountLinkStatus ETRADE_LINK_STATUS = ExternalAccountLinkStatus.with()
      .linkId("ETRADE_EXT_ACCT_LINK_ID")
      .accounts(Arrays.asList(FakeExternalAccountData.ETRADE_BROKERAGE))
      .actionableState(ExternalAccountLinkActionableState.GOOD)
      .financialInstitution(FakeFinancialInstitutionData.ETRADE_INSTITUTION)
      .updatedAt(new DateTime(2016, 11, 24, 10, 10, 0))
      .info(EXT_ACCT_INFO_GOOD)
      .messages(new ArrayList<>())
      .messageKey("EmptyMessages")
      .build();

  /**
   * GOOD status whose accounts list is empty. Consumers that group or count accounts per link must
   * cope with a link that contributes none.
   */
  public static final ExternalAccountLinkStatus TURBO_TAX_STATUS = ExternalAccountLinkStatus.with()
      .linkId("TURBO_TAX_EXT_ACCT_LINK_ID")
      .accounts(new ArrayList<>())
      .actionableState(ExternalAccountLinkActionableState.GOOD)
      .financialInstitution(FakeFinancialInstitutionData.TURBO_TAX_INSTITUTION)
      .updatedAt(new DateTime(2016, 11, 24, 10, 10, 0))
      .info(EXT_ACCT_INFO_GOOD)
      .messages(new ArrayList<>())
      .messageKey("EmptyMessages")
      .build();

  /**
   * The state is UNSUPPORTED while the info is GOOD, which shows that these two fields are set
   * independently and that consumers choosing on state should not read it from the info type.
   */
  public static final ExternalAccountLinkStatus UNKNOWN_BANK_LINK_STATUS = ExternalAccountLinkStatus.with()
      .linkId("UNKNOWN_EXT_ACCT_LINK_ID")
      .accounts(Collections.singletonList(FakeExternalAccountData.UNKNOWN_BANK_CHECKING))
      .actionableState(ExternalAccountLinkActionableState.UNSUPPORTED)
      .financialInstitution(FakeFinancialInstitutionData.UNKNOWN_BANK_INSTITUTION)
      .updatedAt(new DateTime(2016, 11, 24, 10, 10, 0))
      .info(EXT_ACCT_INFO_GOOD)
      .messages(new ArrayList<>())
      .messageKey("EmptyMessages")
      .build();

  /**
   * The richest status: four accounts, ACTIONABLE state, ERROR info, one message with both link
   * kinds, a specific message key, and the combined screen as authScreen. Its link id is also read
   * by the three refresh-status fixtures below, so this declaration must stay above them.
   */
  public static final ExternalAccountLinkStatus USAA_LINK_STATUS = ExternalAccountLinkStatus.with()
      .linkId("USAA_EXT_ACCT_LINK_ID")
      .accounts(Arrays.asList(
          FakeExternalAccountData.USAA_CHECKING,
          FakeExternalAccountData.USAA_CREDIT_CARD,
          FakeExternalAccountData.USAA_SAVINGS,
          FakeExternalAccountData.USAA_LOAN))
      .actionableState(ExternalAccountLinkActionableState.ACTIONABLE)
      .financialInstitution(FakeFinancialInstitutionData.USAA_INSTITUTION)
      .updatedAt(new DateTime(2016, 11, 24, 10, 10, 0))
      .info(EXT_ACCT_INFO_ERROR)
      .messages(Collections.singletonList(FAKE_EXTERNAL_ACCOUNT_LINK_MESSAGE_USAA))
      .messageKey("USAA_MAKE_SURE_ITS_RIGHT_BANK")
      .authScreen(EXT_ACCT_INFO_ERROR_SCREEN_FIELDS)
      .build();

  /**
   * Identical to the status above except for its institution fixture, including the same link id.
   * It is not in the aggregate list.
   */
  public static final ExternalAccountLinkStatus USAA_LINK_STATUS_YODLEE = ExternalAccountLinkStatus.with()
      .linkId("USAA_EXT_ACCT_LINK_ID")
      .accounts(Arrays.asList(
          FakeExternalAccountData.USAA_CHECKING,
          FakeExternalAccountData.USAA_CREDIT_CARD,
          FakeExternalAccountData.USAA_SAVINGS,
          FakeExternalAccountData.USAA_LOAN))
      .actionableState(ExternalAccountLinkActionableState.ACTIONABLE)
      .financialInstitution(FakeFinancialInstitutionData.USAA_INSTITUTION_YODLEE)
      .updatedAt(new DateTime(2016, 11, 24, 10, 10, 0))
      .info(EXT_ACCT_INFO_ERROR)
      .messages(Collections.singletonList(FAKE_EXTERNAL_ACCOUNT_LINK_MESSAGE_USAA))
      .messageKey("USAA_MAKE_SURE_ITS_RIGHT_BANK")
      .authScreen(EXT_ACCT_INFO_ERROR_SCREEN_FIELDS)
      .build();

  /**
   * Pairs the NEEDS_MIGRATION state with ERROR info and an empty message list. Code that shows
   * messages must handle an error link that has none.
   */
  public static final ExternalAccountLinkStatus CITI_LINK_STATUS = ExternalAccountLinkStatus.with()
      .linkId("CITI_EXT_ACCT_LINK_ID")
      .accounts(Collections.singletonList(FakeExternalAccountData.CITI_LOAN))
      .actionableState(ExternalAccountLinkActionableState.NEEDS_MIGRATION)
      .financialInstitution(FakeFinancialInstitutionData.CITI_INSTITUTION)
      .updatedAt(new DateTime(2016, 11, 24, 10, 10, 0))
      .info(EXT_ACCT_INFO_ERROR)
      .messages(new ArrayList<>())
      .messageKey("EmptyMessages")
      .build();

  /**
   * ACTIONABLE status whose info is the text-MFA info, so its verification screen comes from the
   * info rather than from an authScreen, which this status leaves unset.
   */
  public static final ExternalAccountLinkStatus VANGUARD_LINK_STATUS = ExternalAccountLinkStatus.with()
      .linkId("VANGUARD_EXT_ACCT_LINK_ID")
      .accounts(Collections.singletonList(FakeExternalAccountData.VANGUARD_IRA))
      .actionableState(ExternalAccountLinkActionableState.ACTIONABLE)
      .financialInstitution(FakeFinancialInstitutionData.VANGUARD_INSTITUTION)
      .updatedAt(new DateTime(2016, 11, 24, 10, 10, 0))
      .info(EXT_ACCT_INFO_TEXT_MFA)
      .messages(new ArrayList<>())
      .messageKey("EmptyMessages")
      .build();

  /**
   * NON_ACTIONABLE status with no accounts and one informational message. It keeps the
   * "EmptyMessages" key even though its message list is not empty.
   */
  public static final ExternalAccountLinkStatus UNKNOWN_BANK_NON_ACTIONABLE_STATUS = ExternalAccountLinkStatus.with()
      .linkId(UNKNOWN_BANK_EXT_ACCT_LINK_ID_2)
      .accounts(new ArrayList<>())
      .actionableState(ExternalAccountLinkActionableState.NON_ACTIONABLE)
      .financialInstitution(FakeFinancialInstitutionData.UNKNOWN_BANK_INSTITUTION_2)
      .updatedAt(new DateTime(2016, 11, 24, 10, 10, 0))
      .info(EXT_ACCT_INFO_GOOD)
      .messages(Collections.singletonList(FAKE_EXTERNAL_ACCOUNT_LINK_MESSAGE_NON_ACTIONABLE))
      .messageKey("EmptyMessages")
      .build();

  /**
   * Same shape as the status above, but the state is the enum's default value and the link id and
   * institution differ. The aggregate list thus holds a status with an unknown state.
   */
  public static final ExternalAccountLinkStatus UNKNOWN_BANK_DEFAULT_STATUS = ExternalAccountLinkStatus.with()
      .linkId(UNKNOWN_BANK_EXT_ACCT_LINK_ID_3)
      .accounts(new ArrayList<>())
      .actionableState(ExternalAccountLinkActionableState.ENUM_DEFAULT_VALUE)
      .financialInstitution(FakeFinancialInstitutionData.UNKNOWN_BANK_INSTITUTION_3)
      .updatedAt(new DateTime(2016, 11, 24, 10, 10, 0))
      .info(EXT_ACCT_INFO_GOOD)
      .messages(Collections.singletonList(FAKE_EXTERNAL_ACCOUNT_LINK_MESSAGE_NON_ACTIONABLE))
      .messageKey("EmptyMessages")
      .build();

  /**
   * Manual-liability link around one fixed-mortgage account from the mortgage fixtures. It uses
   * the same GOOD state and info as the linked institutions.
   */
  public static final ExternalAccountLinkStatus MANUAL_LIABILITY_STATUS = ExternalAccountLinkStatus.with()
      .linkId("MANUAL_LIABILITY")
      .accounts(Collections.singletonList(FakeMortgageDebtsData.FAKE_EXTERNAL_ACCOUNT_MORTGAGE_FIXED))
      .actionableState(ExternalAccountLinkActionableState.GOOD)
      .financialInstitution(FakeFinancialInstitutionData.MANUAL_LIABILITY_INSTITUTION)
      .updatedAt(new DateTime(2016, 11, 24, 10, 10, 0))
      .info(EXT_ACCT_INFO_GOOD)
      .messages(new ArrayList<>())
      .messageKey("EmptyMessages")
      .build();

  /**
   * Manual-asset link whose only account is the car asset from the external-account fixtures.
   */
  public static final ExternalAccountLinkStatus MANUAL_ASSET_STATUS = ExternalAccountLinkStatus.with()
      .linkId("MANUAL_ASSET")
      .accounts(Collections.singletonList(FakeExternalAccountData.MANUAL_ASSET_CAR))
      .actionableState(ExternalAccountLinkActionableState.GOOD)
      .financialInstitution(FakeFinancialInstitutionData.MANUAL_ASSET_INSTITUTION)
      .updatedAt(new DateTime(2016, 11, 24, 10, 10, 0))
      .info(EXT_ACCT_INFO_GOOD)
      .messages(new ArrayList<>())
      .messageKey("EmptyMessages")
      .build();

  /**
   * Uses REAL_ESTATE_LINK_ID, so lookups through that constant find this status. Its single
   * account comes from the real-estate fixtures.
   */
  public static final ExternalAccountLinkStatus FAKE_REAL_ESTATE_STATUS = ExternalAccountLinkStatus.with()
      .linkId(REAL_ESTATE_LINK_ID)
      .accounts(Collections.singletonList(FakeRealEstateAssetsData.FAKE_EXTERNAL_ACCOUNT_REAL_ESTATE))
      .actionableState(ExternalAccountLinkActionableState.GOOD)
      .financialInstitution(FakeFinancialInstitutionData.REAL_ESTATE_INSTITUTION)
      .updatedAt(new DateTime(2016, 11, 24, 10, 10, 0))
      .info(EXT_ACCT_INFO_GOOD)
      .messages(new ArrayList<>())
      .messageKey("EmptyMessages")
      .build();

  /**
   * The only status here that sets a spouse id. It holds the cash and taxable accounts from the
   * real-estate fixtures.
   */
  public static final ExternalAccountLinkStatus FAKE_TORTARIX_LINK_STATUS = ExternalAccountLinkStatus.with()
      .linkId("TORTARIX_EXT_ACCT_LINK_ID")
      .accounts(Arrays.asList(
          FakeRealEstateAssetsData.FAKE_TORTARIX_EXTERNAL_CASH,
          FakeRealEstateAssetsData.FAKE_TORTARIX_EXTERNAL_TAXABLE
      ))
      .actionableState(ExternalAccountLinkActionableState.GOOD)
      .financialInstitution(FakeFinancialInstitutionData.TORTARIX_INSTITUTION)
      .updatedAt(new DateTime(2016, 11, 24, 10, 10, 0))
      .info(EXT_ACCT_INFO_GOOD)
      .spouseId("8824114679734913")
      .messages(new ArrayList<>())
      .messageKey("EmptyMessages")
      .build();

  /**
   * Aggregate with an empty immutable status list and notifyBrokenLinks false. It sets no refresh
   * prompt.
   */
  public static final ExternalAccountLinkStatuses FAKE_EXTERNAL_ACCOUNT_LINK_STATUSES_NO_LINKS =
      ExternalAccountLinkStatuses.with()
          .externalAccountLinkStatuses(Collections.emptyList())
          .notifyBrokenLinks(false)
          .build();

  /**
   * Refresh allowed now, so zero hours remain. This and the two variants below read their link id
   * from the four-account ACTIONABLE status declared above.
   */
  public static final ExternalAccountLinkRefreshableStatus FAKE_REFRESH_STATUS_CAN_REFRESH = ExternalAccountLinkRefreshableStatus.with()
      .hoursUntilRefresh(0)
      .isRefreshAvailable(true)
      .linkId(USAA_LINK_STATUS.getLinkId())
      .build();

  /**
   * Refresh not yet allowed, with 8 hours remaining. A positive hour count with availability false
   * means the link will become refreshable.
   */
  public static final ExternalAccountLinkRefreshableStatus FAKE_REFRESH_STATUS_CAN_REFRESH_SOON = ExternalAccountLinkRefreshableStatus.with()
      .hoursUntilRefresh(8)
      .isRefreshAvailable(false)
      .linkId(USAA_LINK_STATUS.getLinkId())
      .build();

  /**
   * Availability false with zero hours remaining. Paired with the fixture above, this
   * distinguishes "not refreshable" from "refreshable later": the flag is the same and only the
   * hour count differs.
   */
  public static final ExternalAccountLinkRefreshableStatus FAKE_REFRESH_STATUS_NOT_REFRESHABLE = ExternalAccountLinkRefreshableStatus.with()
      .hoursUntilRefresh(0)
      .isRefreshAvailable(false)
      .linkId(USAA_LINK_STATUS.getLinkId())
      .build();

  /**
   * Prompt with a title, description and call-to-action text. It is attached to the main aggregate
   * through linkRefreshPrompt.
   */
  public static final ExternalAccountLinkRefreshPrompt FAKE_EXTERNAL_ACCOUNT_LINK_REFRESH_PROMPT =
      ExternalAccountLinkRefreshPrompt.with()
          .title("Update account links by next year")
          .description(
              "We’re improving account linking as a step towards Self-Driving Money™. Sign into some accounts to make sure your balances stay fresh.")
          .cta("Update links")
          .build();

  /**
   * Main aggregate of 15 statuses: 9 GOOD, two ACTIONABLE, and one each of NEEDS_MIGRATION,
   * UNSUPPORTED, NON_ACTIONABLE and the enum default. Its list comes from Arrays.asList, which is
   * fixed-size, so adding or removing entries throws while set(...) is allowed. The open-banking
   * variant, the account variant and the second four-account variant are left out.
   */
  public static final ExternalAccountLinkStatuses FAKE_EXTERNAL_ACCOUNT_LINK_STATUSES = ExternalAccountLinkStatuses.with()
      .notifyBrokenLinks(false)
      .externalAccountLinkStatuses(Arrays.asList(
          SCHWAB_LINK_STATUS,
          ETRADE_LINK_STATUS,
          USAA_LINK_STATUS,
          BANK_OF_AMERICA_LINK_STATUS,
          CITI_LINK_STATUS,
          VANGUARD_LINK_STATUS,
          UNKNOWN_BANK_LINK_STATUS,
          UNKNOWN_BANK_NON_ACTIONABLE_STATUS,
          COINBASE_LINK_STATUS,
          UNKNOWN_BANK_DEFAULT_STATUS,
          FAKE_REAL_ESTATE_STATUS,
          MANUAL_ASSET_STATUS,
          MANUAL_LIABILITY_STATUS,
          FAKE_TORTARIX_LINK_STATUS,
          TURBO_TAX_STATUS
      ))
      .linkRefreshPrompt(FAKE_EXTERNAL_ACCOUNT_LINK_REFRESH_PROMPT)
      .build();

  /**
   * Starts from the main aggregate and flips only notifyBrokenLinks to true, so the two aggregates
   * differ in that flag alone.
   */
  public static final ExternalAccountLinkStatuses FAKE_EXTERNAL_ACCOUNT_LINK_STATUSES_NOTIFY_BROKEN =
      ExternalAccountLinkStatuses.with(FAKE_EXTERNAL_ACCOUNT_LINK_STATUSES)
          .notifyBrokenLinks(true)
          .build();

  /**
   * Holds just the can-refresh fixture in an immutable single-element list. The not-yet and
   * not-refreshable fixtures appear in no aggregate here.
   */
  public static final ExternalAccountLinkRefreshableStatuses FAKE_EXTERNAL_ACCOUNT_REFRESH_STATUSES =
      ExternalAccountLinkRefreshableStatuses.with()
          .externalAccountLinkRefreshableStatuses(Collections.singletonList(FAKE_REFRESH_STATUS_CAN_REFRESH))
          .build();

  /**
   * Private, so no other class can create an instance.
   */
  private FakeExternalAccountLinkStatusData() {
    // Throwing here also stops creation through reflection, which would otherwise bypass the
    // private modifier.
    throw new AssertionError("Cannot construct fake data object");
  }
}
